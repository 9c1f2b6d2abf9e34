/*
 * Rebuilds the helper's whole app list each time a package added or removed broadcast arrives.
 */
package vu.de.urpool.quickdroid.apps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 动态加载数据 ，数据更新 更新app信息
class InstallReciever extends BroadcastReceiver  //继承自 广播接收者
{
    final AppsHelper appsHelper;

    InstallReciever(AppsHelper h) {
        appsHelper = h;
    }

    //接受来自广播中的信息
    @Override
    public void onReceive(Context context, Intent intent) {
        appsHelper.debug("get package add broadcast:");
        // The intent's package data is not read; the full list is rebuilt.
        appsHelper.initApps();
    }
}
