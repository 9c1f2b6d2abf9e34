/*
 * Builds and keeps an in-memory list of launchable apps, each wrapped in an Apps record with a
 * sequential id, label, pinyin forms, icon and launch intent. getInstance creates the single
 * instance and, on first use, runs init. init loads the list and then registers an InstallReciever
 * for package added and removed broadcasts. Loading reduces launcher activities to one PackageInfo
 * per package and keeps only packages whose label converts to pinyin. Each broadcast reruns
 * initApps, which swaps in a fully rebuilt list, so ids and the list returned by getApps change
 * after every package change.
 */
package vu.de.urpool.quickdroid.apps;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import vu.de.urpool.quickdroid.utils.HanziToPinyin;

/**
 * 
 * 
 * 本类 监听包更新 对app进行管理
 * 
 * 这里的AppsHelper只管理app 一类信息
 * 
 * app内容在这里进行加载->Apps-》封装：id，名称，拼音，首字母，图标，intent
 */

public class AppsHelper {

    private static final String TAG = "AppsHelper";
    /**
     * Gates debug(); while true every message is logged at info level.
     */
    private boolean debug = true;

    /**
     * Raw list of Apps, null until the first initApps and replaced by a new ArrayList on every
     * reload.
     */
    private List mApps;

    private static AppsHelper mHelper = null;

    private Context mContext;
    //包管理广播的接收者
    private InstallReciever reciever;

    /**
     * Static, and set only after both steps of init finish.
     */
    private static boolean mIsInit = false;

    /**
     * 我们需要一个实例
     * @param context
     */
    private AppsHelper(Context context) {
        mContext = context;
    }

    /**
     * Singleton
     * 获取 AppsHelper 对象
     * 然后初始化 app data
     * 
     * @param context
     * @return
     */
    public static final synchronized AppsHelper getInstance(Context context) {
        // Once the instance exists, the context passed on later calls is ignored.
        if (mHelper == null) {
            mHelper = new AppsHelper(context);
        }
        if (!mIsInit) {
            mHelper.init();
        }
        return mHelper;
    }

    
    /**
     * 我们需要一个 获取app的方法
     * ps：把通知栏和小组件 专有app去除
     * @param context
     * @return
     */
    private final List getNotSystemApplicationInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        
        //通过intent 来获取符合条件的信息
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        List<PackageInfo> packageInfos = new LinkedList<PackageInfo>();
        
        // here you can filter out specific packages
        // state of the packages e.g. installed/enabledisabled
        final int N = apps.size();
        // One package can expose several launcher activities; a package with two of them still
        // yields a single PackageInfo.
        ArrayList<String> includedPkgs = new ArrayList<String>(N);
        for (int i = 0; i < N; i++) {
            ResolveInfo ri = apps.get(i);
            String pkgName = ri.activityInfo.packageName;
            debug("list:"+ri.activityInfo.packageName);
            try {
                if (!includedPkgs.contains(pkgName)) {
                    // The name is recorded before the lookup, so a package whose lookup fails is
                    // also skipped for its later activities.
                    includedPkgs.add(pkgName);
                    // query again for receiving PackageInfo object
                    PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
                    packageInfos.add(packageInfo);
                }
            } catch (NameNotFoundException nnfe) {
                // ignore
            }
        }
        return packageInfos;
    }

  /**
   * 设置监听
   */
    private void setListener() {
        reciever = new InstallReciever(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry package: data URIs, so the filter matches them only with this
        // scheme.
        filter.addDataScheme("package");
        mContext.registerReceiver(reciever, filter);
    }

    
    /**
     *  初始化 app集合数据
     */
    final synchronized void initApps() {
        // Readers still holding the previous list from getApps keep seeing the old contents.
        mApps = new ArrayList();

        List<PackageInfo> origApps = getNotSystemApplicationInfo(mContext);

        PackageManager pm = mContext.getPackageManager();

        //下面的for语句 就是加载数据  app的intent
        int id = 0;
        for (PackageInfo packageInfo : origApps) {

            //java 遍历 返回一个指定信息的  app集合
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            String label = "" + pm.getApplicationLabel(applicationInfo);
            String packageName = packageInfo.packageName;

            Apps apps = new Apps();
            //id  packgename  label  icon  intent
            apps.id = id;
            apps.pkgname = packageName;
            // Only labels with a non-null pinyin result are added and consume an id, so ids stay
            // contiguous: if the second of three packages fails, the ids are 0 and 1.
            HanziToPinyin.pinyin pinyin = HanziToPinyin.getInstance().topy(label);
            if (pinyin != null) {
                apps.label = label;
                apps.labelPinyin = pinyin.pinyin;
                apps.labelPy = pinyin.py;
                apps.labelPinyinIndex = pinyin.IndexPinyin;
                apps.labelPyIndex = pinyin.IndexPy;

                apps.thumbnail = null;
                try {
                    // If the icon lookup fails, thumbnail stays null.
                    apps.thumbnail = pm.getApplicationIcon(packageInfo.packageName);
                } catch (NameNotFoundException e) {
                    debug(""+e);
                }
                
                apps.intent = null;
                // Null when the package has no launch activity.
                apps.intent = pm.getLaunchIntentForPackage(packageInfo.packageName);

                mApps.add(apps);
                id += 1;
            }

        }
        debug("now has package:" + id);
    }

    /**
     * The list is loaded before listening starts, and the flag is set last, so a failure leaves it
     * false and the next getInstance retries.
     */
    void init() {
        initApps();
        setListener();
        mIsInit = true;
    }

    /**
     * A linear scan. With no match it returns null.
     */
    public Apps getAppsById(int id) {
        // Ids are reassigned on every reload, so an id held across a package broadcast may resolve
        // to a different app.
        Iterator iter = mApps.iterator();
        Apps apps = null;
        while (iter.hasNext()) {
            Apps candidate = (Apps) iter.next();
            if (candidate.id == id) {
                apps = candidate;
                break;
            }
        }
        return apps;
    }

    public List getApps() {
        return mApps;
    }

    final void debug(String message) {
        if (debug) {
            Log.i(TAG, message);
        }
    }
}
