/*
 * Empty package-private class with no members, fields or behaviour.
 */
package vu.de.urpool.quickdroid.apps;

class AppsHelper$1 {}
