/*
 * ListView whose rows come from a list of ViewItemData held by an inner adapter. Callers add or
 * clear data, then call notifyChange to refresh the list. Each row is either a recycled view
 * rebound to the new data, when its type matches, or a new view built by the data.
 */
package com.lenovo.search.next.newimplement.ui;

import com.lenovo.search.next.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.SdkUtils;

import java.util.ArrayList;

public class MixedListView extends ListView {

    private DynamicListAdapter mAdapter;

    public MixedListView(Context context) {
        super(context);
        init(context);
    }

    public MixedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        mAdapter = new DynamicListAdapter(this);
        setAdapter(mAdapter);
        SdkUtils.setViewBackGr(this, context.getResources().getDrawable(R.drawable.selector_media_record));
        setVerticalScrollBarEnabled(false);
    }

    /**
     * Nothing is redrawn until notifyChange is called.
     */
    public void addData(ViewItemData data) {
        mAdapter.add(data);
    }

    public void clearData() {
        mAdapter.clearData();
    }

    public void notifyChange() {
        mAdapter.notifyDataSetChanged();
    }

    class DynamicListAdapter extends BaseAdapter {

        private final ArrayList<ViewItemData> mDataList = new ArrayList<ViewItemData>();

        final MixedListView listView;

        DynamicListAdapter(MixedListView listView) {
            super();
            this.listView = listView;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever earlier items are added or
            // removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewItemData data = mDataList.get(position);

            // The adapter does not override getViewTypeCount, so the list may hand back a row of
            // another kind. The type string check decides whether it can be rebound.
            if (convertView != null) {
                ViewItem item = (ViewItem) convertView;
                if (data.getType().equals(item.getType())) {
                    item.setData(data);
                    return item;
                }
            }

            // Reached when there is no view to recycle or its type differs from the data's.
            return data.createItemAndSetData(listView.getContext(), listView);
        }

        public void add(ViewItemData data) {
            mDataList.add(data);
        }

        public void clearData() {
            mDataList.clear();
        }
    }
}
