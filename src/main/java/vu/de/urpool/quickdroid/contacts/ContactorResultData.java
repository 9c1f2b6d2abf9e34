package vu.de.urpool.quickdroid.contacts;

import vu.de.urpool.quickdroid.ResultData;

/**
 * ResultData subclass that is specific to the Contactor.
 */
public class ContactorResultData extends ResultData {

	/**
	 * Keys for contact fields in result data.
	 */
	public static final String RD_KEY_CON_NAME = "name";
	public static final String RD_KEY_CON_TEL = "tel";
	public static final String RD_KEY_CON_ICON = "icon";
}
