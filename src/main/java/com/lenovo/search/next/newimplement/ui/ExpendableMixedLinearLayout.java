/*
 * Vertical section showing a title, a first batch of items from an ExpendMixedData source and,
 * while items remain, a bottom row. That bottom row's MSG_EXPEND callback reveals the next batch.
 * The states EMPTY, INIT and EXPEND track how far it has expanded, and each updateData call moves
 * one step. A step removes the trailing bottom row and appends more items. Child views and
 * mItemDataList stay in step because addData adds to both and removeLastViewAndData removes from
 * both. After an expansion, the next draw asks the wrapper to scroll until the section's bottom is
 * visible.
 */
package com.lenovo.search.next.newimplement.ui;

import android.content.Context;
import android.graphics.Canvas;

import com.lenovo.search.next.newimplement.ui.item.ExpendBottomItemData;
import com.lenovo.search.next.newimplement.ui.item.ExpendTitleItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class ExpendableMixedLinearLayout extends MixedLinearLayout {

    public static final int MSG_EXPEND = 0;
    protected ExpendMixedData mAllItemData;
    private final String mTitle;
    private final int mInitNum, mEachNum;
    private STATE mState;
    private final ExpendBottomItemData mBottomItemData;
    /**
     * Set by expend and cleared in onDraw, so exactly one scroll request follows each expansion.
     */
    private boolean mIsAfterExpend;

    protected ExpendableMixedLinearLayout(Context context, LinearWrapperListener linearWrapListener, String title, int initNum, int eachNum) {
        this(context, linearWrapListener, title, initNum, eachNum, null);
    }

    protected ExpendableMixedLinearLayout(Context context, LinearWrapperListener linearWrapListener, String title, int initNum, int eachNum, ExpendMixedData allData) {
        super(context, linearWrapListener);

        mTitle = title;
        mInitNum = initNum;
        mEachNum = eachNum;

        // The bottom row reports taps through this listener; only MSG_EXPEND triggers expansion.
        mBottomItemData = new ExpendBottomItemData(new ViewItemListener() {
            @Override
            public void onCall(int msgType, Object dataBack) {
                if (msgType == MSG_EXPEND) {
                    expend();
                }
            }
        });

        mState = STATE.EMPTY;
        mAllItemData = allData;

        if (mAllItemData != null) {
            updateData();
        }
    }

    private void updateData() {

        // An empty source shows nothing, not even the title.
        if (mAllItemData.size() == 0) {
            mState = STATE.EMPTY;
            return;
        }

        // Example with initNum 3, eachNum 5 and 10 items: this branch adds the title, items 0 to 2
        // and the bottom row, so the list holds 5 entries.
        if (mState == STATE.EMPTY) {
            addData(new ExpendTitleItemData(mTitle, mAllItemData.size()));
            for (int i = 0; i < mInitNum; i ++) {
                if (i >= mAllItemData.size()) {
                    break;
                }
                addData(mAllItemData.getViewItemDataAt(i));
            }

            if (mInitNum < mAllItemData.size()) {
                addData(mBottomItemData);
            }

            mState = STATE.INIT;
        } else if (mState == STATE.INIT) {
            // This drops the bottom row. Same example: items 3 to 7 are added, and since 3 + 5 = 8
            // < 10 the bottom row returns, leaving title, 8 items and bottom.
            removeLastViewAndData();
            for (int i = mInitNum; i < mInitNum + mEachNum; i ++) {
                if (i >= mAllItemData.size()) {
                    break;
                }
                addData(mAllItemData.getViewItemDataAt(i));
            }

            if (mInitNum + mEachNum < mAllItemData.size()) {
                addData(mBottomItemData);
            }

            mState = STATE.EXPEND;
        } else if (mState == STATE.EXPEND) {
            removeLastViewAndData();
            // Index 0 is the title, so with the bottom row removed, size minus one is the count of
            // items already shown. Same example: start is 8, items 8 and 9 are added, the loop
            // stops at 10, and 10 < 10 fails, so no bottom row is added.
            int start = mItemDataList.size() - 1;
            int end = start + mEachNum;
            for (int i = mItemDataList.size() - 1; i < end; i ++) {
                if (i >= mAllItemData.size()) {
                    break;
                }
                addData(mAllItemData.getViewItemDataAt(i));
            }

            if (mItemDataList.size() - 1 < mAllItemData.size()) {
                addData(mBottomItemData);
            }

            mState = STATE.EXPEND;
        }
    }

    /**
     * Removes the last entry from both the data list and the children, keeping their indexes
     * aligned.
     */
    private void removeLastViewAndData() {
        int lastItemIndex = mItemDataList.size() - 1;
        mItemDataList.remove(lastItemIndex);
        removeViewAt(lastItemIndex);
    }

    /**
     * clearData also empties the previous source object before it is replaced, so callers must not
     * keep using it.
     */
    protected void setAllDataAndUpdate(ExpendMixedData data) {
        clearData();
        mAllItemData = data;
        notifyChange();
    }

    final void expend() {

        // Logged before updateData, so the count reflects items visible before this expansion.
        UploadData.Suggest.upExpend(mTitle, mAllItemData.size(), getChildCount() - 2); // excludes the title and bottom items

        updateData();
        mIsAfterExpend = true;
    }

    @Override
    public void clearData() {
        super.clearData();
        // Needed because the base clearData leaves the views in place.
        removeAllViews();

        if (mAllItemData != null) {
            mAllItemData.clear();
        }

        mState = STATE.EMPTY;
    }

    @Override
    public void notifyChange() {
        if (mAllItemData != null) {
            updateData();
        }

        if (getChildCount() != 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void addData(ViewItemData data) {
        // Unlike the base class, the view is created right away, so updateData can append without
        // rebuilding every child.
        super.addData(data);
        addView(data.createItemAndSetData(getContext(), this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mIsAfterExpend) {
            int[] position = new int[]{0, 0};
            getLocationOnScreen(position);
            // position[1] plus the measured height is the section's bottom edge in screen
            // coordinates, which the wrapper compares with its own bottom.
            mLinearWrapperListener.onScroll(LinearWrapperListener.ACTION_ALIGN_BOTTOM_IF_NECESSARY, position[1] + getMeasuredHeight());
            mIsAfterExpend = false;
        }
    }

    enum STATE {
        EMPTY, INIT, EXPEND
    }
}
