/*
 * Keeps an ArrowToggle in step with a DrawerLayout and reports drawer opening and closing to the
 * activity's search plan state. While the drawer slides, the arrow progress follows the drawer
 * offset. Opening hides the soft keyboard, sets progress 1 and reports the current query; closing
 * sets progress 0 and reports a pop. Everything is skipped when toggle is null.
 */
package com.lenovo.search.drawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.drawer.arrow.ArrowToggle;
import com.lenovo.search.next.PreSearchActivity;

public class SearchDrawerListener implements DrawerLayout.DrawerListener {

    protected PreSearchActivity activity;

    protected DrawerLayout     drawerLayout;

    protected ArrowToggle toggle;

    /**
     * Starts true and gates only the arrow updates; the search-state notifications still run when
     * it is false.
     */
    protected boolean          animate;
	
	public SearchDrawerListener(PreSearchActivity activity, DrawerLayout layout, ArrowToggle toggle)
    {
        this.activity = activity;
        this.drawerLayout = layout;
        this.toggle = toggle;
        animate = true;

    }
	
	@Override
    public void onDrawerClosed(View drawerView)
    {
        if (toggle != null)
        {
            if (animate)
            {
                toggle.setProgress(0);
            }
            activity.mSearchActivityView.mSearchPlanState.notifyPopState(6);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float offset)
    {
        if (toggle != null)
        {
            if (animate)
            {
                // The mirror flag is true while the start drawer is not yet open and false once it
                // is, so the arrow is drawn differently on the way in and on the way out.
                toggle.setVerticalMirror(!drawerLayout.isDrawerOpen(Gravity.START));
                toggle.setProgress(offset);
            }
        }
    }

    @Override
    public void onDrawerStateChanged(int newState)
    {
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        if (toggle != null)
        {
            // peekDecorView returns null when the window has no decor yet; then there is no window
            // token, so the keyboard step is skipped.
            View current = activity.getWindow().peekDecorView();
            if (current != null)
            {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(current.getWindowToken(), 0);
            }

            if (animate)
            {
                toggle.setProgress(1);
            }
            // Uses the same code 6 that onDrawerClosed passes to notifyPopState, here paired with
            // the activity's current query.
            activity.mSearchActivityView.mSearchPlanState.notifyCurrentState(6, activity.getQuery());
        }
    }

}
