/*
 * Holds one text message: its position, provider id, address, body and pinyin forms.
 */
package vu.de.urpool.quickdroid.mms;

public final class Mms {
	public String _id;
	public String id;
	public String addr;
	public String body;
	public String bodypinyin;
	public String bodypy;
	public int[] bodypinyinIndex;
	public int[] bodypyIndex;
}
