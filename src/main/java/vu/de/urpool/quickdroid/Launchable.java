/*
 * Base of a suggestion row. It ties an id and label to the Launcher that made it, carries the
 * displayed text with its highlighted ranges, and leaves the icon to subclasses. Identity comes
 * from the launcher object plus the id, so the same row rebuilt later is equal and has the same
 * hash.
 */
package vu.de.urpool.quickdroid;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * One suggestion row produced by a {@link Launcher}. Two launchables are equal when they come from
 * the same launcher and have the same id.
 */
public abstract class Launchable {

    private final Launcher mLauncher;
    private final int mId;
    private final String mLabel;

    /**
     * The text shown for this row and the matched parts of it (a list of {@link index}, or null).
     */
    public String displayName;
    /**
     * Null until the first addDisplayNameIndex call; readers must treat null as nothing
     * highlighted.
     */
    public List displayNameIndex;

    public Launchable(Launcher launcher, int id, String label) {
        mLauncher = launcher;
        mId = id;
        mLabel = label;
        // displayName starts as the label, but since it is public it can later differ from what
        // getLabel returns.
        displayName = label;
    }

    /**
     * info is extra text of the row (a bookmark's url); subclasses keep it themselves.
     */
    public Launchable(Launcher launcher, int id, String label, String info) {
        this(launcher, id, label);
    }

    public int getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public abstract Drawable getThumbnail();

    /**
     * Marks s, found at position in displayName, for highlighting.
     */
    public void addDisplayNameIndex(String s, int position) {
        if (displayNameIndex == null) {
            displayNameIndex = new ArrayList();
        }
        // Hits are appended in call order, not sorted, and duplicates are kept.
        displayNameIndex.add(new index(s, position));
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Launchable)) {
            return false;
        }
        Launchable other = (Launchable) object;
        // Launchers compare by reference, so rows from two launcher instances never match even
        // with equal ids; a null object fails the instanceof check and gives false.
        return mLauncher == other.mLauncher && mId == other.mId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal rows land in the same hash bucket; for
        // example, id 7 with a null launcher hashes to 7.
        return 31 * (mLauncher == null ? 0 : mLauncher.hashCode()) + mId;
    }

    /**
     * A highlighted part of a text: s.length() characters starting at position.
     */
    public static class index {
        public String s;
        public int position;

        public index(String s, int position) {
            this.s = s;
            this.position = position;
        }
    }
}
