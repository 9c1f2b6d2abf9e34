/*
 * Process-wide holder for the Application object, created on first use. setApplication must store
 * the Application before getContext returns anything other than null.
 */
package com.lenovo.voice;

import android.app.Application;
import android.content.Context;

/**
 * 持有应用ApplicationContext的单例，需要先调用setApplication函数设置
 * 之后在任意处均可使用getContext获取到Context对象
 */
public class AppContextHolder {
    private static final String TAG = AppContextHolder.class.getSimpleName();

    private static AppContextHolder  instance;

    public static AppContextHolder getInstance() {
        if(instance==null){
            instance=new AppContextHolder();
        }
        return instance;
    }

    /**
     * Holds the Application itself, which lives as long as the process, so keeping it reachable
     * from a static does not hold any Activity.
     */
    private Application appContext = null;

    /**
     * 保存应用的上下文对象
     * @param context ApplicationContext
     */
    public void setApplication(Application context){
        appContext = context;
    }

    /**
     * 获取应用ApplicationContext
     * 注意其生命周期等同于应用
     */
    public Context getContext(){
        return appContext;
    }
}
