/*
 * State of one card on the main page. It holds fixed identity (name, vid and built-in template
 * version) plus a mutable position, data version, refresh and edit flags, the view showing the
 * card and a flow-change listener. The constructor decides from the expiry time whether the data
 * is already stale. setIndex marks real index changes, which callers reset with
 * setIndexChangeToFalse after handling them.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

public class CardModelData {

    public static final int UNABLE_CARD_INDEX = -1;
    public static final int SHOULD_AUTO_INSTALL_INDEX = -2;
    private final String mName; // 卡片名称等
    private final int mVid; // 卡片模版标识vid
    private final String mLocalVersion; // 软件内置的模版版本
    private boolean mIsEditable;
    private boolean mIsIndexChange;//索引是否发生变化.
    private CardView mCardView; // 承载这张卡片的视图.
    private boolean mIsAutoFresh;//标识是否自动刷新数据
    private int mIndex;//此张卡片在首页数据中的位置,由于可能存在不能显示的卡片,此位置索引将会出现空缺.
    private String mDataVersion; //卡片数据版本.
    private boolean mIsDataNeedUpdate;//数据是否过期
    private CardFlowChangeListener mCardFlowChangeListener;

    public CardModelData(final String name, final int index, final int vid, final String localVersion, final String dataVersion, final long dataExpireTime) {
        mName = name;
        mIndex = index;
        mVid = vid;
        mLocalVersion = localVersion;
        mDataVersion = dataVersion;
        // Checked once against the wall clock in milliseconds. An expiry of 0 makes the card stale
        // at once, and the flag does not turn true later as time passes; only setDataNeedUpdate
        // changes it.
        mIsDataNeedUpdate = System.currentTimeMillis() > dataExpireTime;
    }

    public CardFlowChangeListener getCardFlowChangeListener() {
        return mCardFlowChangeListener;
    }

    //初始时为空
    public void setCardFlowChangeListener(final CardFlowChangeListener cardFlowChangeListener) {
        mCardFlowChangeListener = cardFlowChangeListener;
    }

    public CardView getCardView() {
        return mCardView;
    }

    public void setCardView(final CardView cardView) {
        mCardView = cardView;
    }

    public String getName() {
        return mName;
    }

    public boolean getRefreshFlag() {
        return mIsAutoFresh;
    }

    public void setRefreshFlag(boolean isFresh) {
        mIsAutoFresh = isFresh;
    }

    public int getVid() {
        return mVid;
    }

    public String getLocalVersion() {
        return mLocalVersion;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Setting the same index again leaves the flag untouched, so only a real move sets it. Once
     * set, it stays true through later moves until setIndexChangeToFalse.
     */
    public void setIndex(final int index) {
        if (mIndex != index) {
            mIndex = index;
            mIsIndexChange = true;
        }
    }

    public boolean isDataNeedUpdate() {
        return mIsDataNeedUpdate;
    }

    public void setDataVersion(final String dataVersion) {
        mDataVersion = dataVersion;
    }

    public String getDataVersion() {
        return mDataVersion;
    }

    public boolean isIndexChange() {
        return mIsIndexChange;
    }

    public void setIndexChangeToFalse() {
        mIsIndexChange = false;
    }

    /**
     * CardUpdateTask copies this flag when it is built, so a change made afterwards does not
     * affect a task already created.
     */
    public void setDataNeedUpdate(final boolean isUpdate) {
        mIsDataNeedUpdate = isUpdate;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean editable) {
        mIsEditable = editable;
    }
}
