/*
 * Only a private constructor and private constants, so nothing outside this class can create an
 * instance or read these values.
 */
package vu.de.urpool.quickdroid.contacts;

/**
 * Presence status values of a contact.
 */
final class PresenceStatus {
    private PresenceStatus() {}
    private static final int OFFLINE = 0;
    private static final int INVISIBLE = 1;  
    private static final int AWAY = 2;    
    private static final int IDLE = 3;    
    private static final int BUSY = 4;    
    private static final int ONLINE = 5;
}
