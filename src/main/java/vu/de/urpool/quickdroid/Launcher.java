/*
 * Contract for a suggestion source. initLocal prepares its data, getSuggestions answers a query
 * with Launchable rows, and getLaunchable rebuilds a row by id. activate starts a row's action and
 * returns false when it cannot, and getIntent exposes that action's intent.
 */
package vu.de.urpool.quickdroid;

import android.content.Intent;
import android.database.ContentObserver;
import android.view.View;

import java.util.ArrayList;

/**
 * A source of suggestions (apps, contacts, messages...). A Searcher asks it for the
 * {@link Launchable}s that match the typed text; the UI shows and starts them.
 */
public abstract class Launcher {

    public abstract String getName();

    /**
     * Loads the launcher's data ahead of the first search.
     */
    public abstract void initLocal();

    /**
     * Returns at most limit launchables matching the lower-cased searchText.
     */
    public abstract ArrayList getSuggestions(String searchText, int score, int duplFloor, int limit);

    /**
     * A row returned here equals any earlier row with the same id from this launcher, because
     * Launchable equality uses only launcher and id.
     */
    public abstract Launchable getLaunchable(int id);

    public abstract boolean activate(Launchable launchable);

    public abstract boolean activateBadge(Launchable launchable, View view);

    public abstract Intent getIntent(Launchable launchable);

    /**
     * The observer is told when the launcher's data changes. The launchers here reload their data
     * themselves (package broadcasts, contacts observer), so by default nothing is registered.
     */
    public void registerContentObserver(ContentObserver observer) {
    }
}
