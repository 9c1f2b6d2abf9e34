/*
 * Mutable record for one card: local and server model versions, display index, vid, model URL,
 * data version and data expiry. ModelUpdateHelper, ModelUpdateTask and DataUpdateTask share these
 * objects. A card needs a model update while its server version string differs from its local one,
 * compared with equals.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

class ModelUpdateData {
    private String mLocalVersion;
    private String mServerVersion;
    private final String mModelName;
    private final int mIndex;

    private String mNormalModelUrl;
    private int mVid;
    private String mDataVersion;
    private long mDataExpireTime;

    /**
     * Leaves the model URL null until setNormalModelUrl, and the data version null and expiry 0
     * until setDataVersionAndExpire.
     */
    ModelUpdateData(String name, String localVersion, String serverVersion, int index, int vid) {
        mModelName = name;
        mLocalVersion = localVersion;
        mServerVersion = serverVersion;
        mIndex = index;
        mVid = vid;
    }

    public ModelUpdateData(String name, String localVersion, String serverVersion, int index, int vid, String normalModelUrl) {
        this(name, localVersion, serverVersion, index, vid);
        mNormalModelUrl = normalModelUrl;
    }

    public String getLocalVersion() {
        return mLocalVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.mServerVersion = serverVersion;
    }

    public String getModelName() {
        return mModelName;
    }

    public String getServerVersion() {
        return mServerVersion;
    }

    /**
     * Marks the model as current: afterwards both versions compare equal, so the card no longer
     * passes the update checks.
     */
    public void updateLocalVersion() {
        mLocalVersion = mServerVersion;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setDataVersionAndExpire(String dataVersion, long expireTime) {
        mDataVersion = dataVersion;
        mDataExpireTime = expireTime;
    }

    public void setVid(int vid) {
        this.mVid = vid;
    }

    public int getVid() {
        return mVid;
    }

    public void setNormalModelUrl(String normalModelUrl) {
        mNormalModelUrl = normalModelUrl;
    }

    public String getNormalModelUrl() {
        return mNormalModelUrl;
    }

    public String getDataVersion() {
        return mDataVersion;
    }

    public long getDataExpireTime() {
        return mDataExpireTime;
    }
}
