package vu.de.urpool.quickdroid;

/**
 * Base of the result-data key holders (see contacts.ContactorResultData).
 */
public class ResultData {
}
