/*
 * Expandable section that lists network keyword suggestions under a fixed title. It is handed
 * counts 3 and 7 and starts from an empty ItemExpendMixedData. Keywords are appended one at a
 * time, each wrapped as NetSuggestItemData that shares the listener given at construction.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lenovo.search.next.newimplement.ui.ExpendableMixedLinearLayout;
import com.lenovo.search.next.newimplement.ui.LinearWrapperListener;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class NetSuggestionsView extends ExpendableMixedLinearLayout {

    private static final int INIT_NUM = 3;
    private static final int EACH_NUM = 7;

    private static final String TITLE = "网络";

    private final ViewItemListener mCallBackListener;

    public NetSuggestionsView(Context context, LinearWrapperListener linearWrapperListener,
                              ViewItemListener callBackListener) {
        super(context, linearWrapperListener, TITLE, INIT_NUM, EACH_NUM, new ItemExpendMixedData(new ArrayList<>()));
        mCallBackListener = callBackListener;
    }

    public void addSuggestKeyword(String suggestKeyword) {
        // This only appends to mAllItemData and nothing is redrawn here, so callers follow with
        // notifyChange, as SuggestHome does after clearData.
        mAllItemData.add(new NetSuggestItemData(mCallBackListener, suggestKeyword));
    }

}
