/*
 * Flow indicator that keeps the base switch handling and also reports a jump through UploadData on
 * each page change.
 */
package com.lenovo.search.next.newimplement.mainpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lenovo.search.next.newimplement.utils.UploadData;
import com.lenovo.search.next.opensouce.viewflow.CircleFlowIndicator;

public class MainViewFlowIndicator extends CircleFlowIndicator{

    public MainViewFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onSwitched(View view, int position) {
        super.onSwitched(view, position);
        // Page 0 reports a jump from 3 to the current status; any other page reports one from the
        // status to 3, so status "1" gives upJump(1, 3). A non-numeric status makes
        // Integer.valueOf throw.
        if( position == 0) {
            UploadData.State.upJump( 3, Integer.valueOf(MainViewWrapper.INSTANCE.getStatus()));
        } else {
            UploadData.State.upJump(Integer.valueOf(MainViewWrapper.INSTANCE.getStatus()), 3);
        }
    }
}
