// Stand-in for the analytics SDK's parameter map (com.lenovo.lps.reaper.sdk.api.ParamMap):
// keeps the numbered key/value parameters of one tracked event.
package com.lenovo.lps.reaper.sdk.api;

import java.util.TreeMap;

public class ParamMap {

    private final TreeMap<Integer, String> mParams = new TreeMap<Integer, String>();

    public void put(int index, String key, String value) {
        mParams.put(index, key + "=" + value);
    }

    @Override
    public String toString() {
        return mParams.values().toString();
    }
}
