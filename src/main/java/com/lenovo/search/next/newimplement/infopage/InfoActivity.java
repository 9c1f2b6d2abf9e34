/*
 * Builds a page with two tappable items: one shows or hides a panel holding the installed version
 * name, and the other checks for a newer version. onCreate fills the panel text, then adds the
 * expand header, the panel and the update item, so they stack in that order inside the content
 * wrapper. The expand header toggles both an instance flag and a static flag, and the static flag
 * lets a recreated activity reopen the panel. The update check runs through the UpdateHelper
 * singleton, whose callback picks which dialog to show. Taps, results and the exit are reported
 * through UploadData.
 */
package com.lenovo.search.next.newimplement.infopage;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.lps.sus.SUS;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.setting.SettingClickItem;
import com.lenovo.search.next.newimplement.setting.SettingClickItemData;
import com.lenovo.search.next.newimplement.update.NewVersionDialog;
import com.lenovo.search.next.newimplement.update.NoNewVersionDialog;
import com.lenovo.search.next.newimplement.update.UpdateHelper;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class InfoActivity extends Activity{

    private static final String EXPEND_TITLE = "版本信息";
    private static final String UPDATE_TITLE = "版本更新";
    private static final String VERSION_NAME_PREFIX = "版本：";
    private static final int ANIMATION_DURATION = 100;
    static final RotateAnimation EXPEND_ANIMATION = new RotateAnimation(0F, 90F,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    static final RotateAnimation HIDE_ANIMATION = new RotateAnimation(90F, 0F,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    /**
     * Static, so it survives recreation within the process; onCreate reads it to restore the
     * expanded state.
     */
    static boolean mVersionState = false; // true 表示展开，false表示收缩
    boolean mIsVersionInfoExpend;
    ImageView mExpendIndicator;
    RelativeLayout mVersionInfo;
    
    private LinearLayout mWrapper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.page);
        mWrapper = (LinearLayout)findViewById(R.id.content);
        
        // Not attached on inflate; it is added after the expand header so it appears right below
        // it and above the update item.
        mVersionInfo = (RelativeLayout)LayoutInflater.from(getBaseContext()).inflate(
                R.layout.page_version_content, mWrapper, false);
        // Reads a child view of the panel, so mVersionInfo must already be inflated.
        setVersionName();
        initVersionExpendItem();
        mWrapper.addView(mVersionInfo);
        initUpdateItem();
        initImageButton();
        
        // Relies on mExpendIndicator, which initVersionExpendItem assigns above.
        if( mVersionState ) {
            mVersionInfo.setVisibility( View.VISIBLE );
            mIsVersionInfoExpend = true;
            mExpendIndicator.startAnimation(EXPEND_ANIMATION);
        }
    }
    
    private void setVersionName() {
        String versionName = null;
        try {
            // Looks up this app's own package with no extra flags; only versionName is used.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Fallback when the lookup fails, so the label reads the prefix followed by 1.0.
            versionName = "1.0";
        }
        ((TextView)mVersionInfo.findViewById(R.id.version_name)).setText(VERSION_NAME_PREFIX + versionName);
    }
    
    private void initVersionExpendItem() {
        EXPEND_ANIMATION.setDuration(ANIMATION_DURATION);
        HIDE_ANIMATION.setDuration(ANIMATION_DURATION);
        // Fill-after holds the arrow at 90 or 0 degrees after the 100 ms turn instead of letting
        // it snap back.
        EXPEND_ANIMATION.setFillAfter(true);
        HIDE_ANIMATION.setFillAfter(true);
        
        SettingClickItem versionInfoExpend = (SettingClickItem)new SettingClickItemData(EXPEND_TITLE, R.drawable.icon_setting_version_expend).
                createItemAndSetData(getBaseContext(), mWrapper);
        mExpendIndicator = (ImageView)versionInfoExpend.findViewById(R.id.arrow);
        versionInfoExpend.setAdditionalListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reports the state being switched to: when the panel is expanded, it sends false
                // and then collapses.
                UploadData.Info.upVersion(!mIsVersionInfoExpend);
                if( mIsVersionInfoExpend ) {
                    mVersionInfo.setVisibility( View.GONE );
                    mIsVersionInfoExpend = false;
                    mVersionState = false;
                    mExpendIndicator.startAnimation(HIDE_ANIMATION);
                } else {
                    mVersionInfo.setVisibility( View.VISIBLE );
                    mIsVersionInfoExpend = true;
                    mVersionState = true;
                    mExpendIndicator.startAnimation(EXPEND_ANIMATION);
                }
            }
        });
        mWrapper.addView(versionInfoExpend);
    }

    /**
     * Two listeners are set: the additional one only reports the tap, while the view's own click
     * listener runs the version check.
     */
    private void initUpdateItem() {
        SettingClickItem versionInfoUpdate = (SettingClickItem) new SettingClickItemData(
                UPDATE_TITLE, R.drawable.setting_update).createItemAndSetData(
                getBaseContext(), mWrapper);
        versionInfoUpdate.setAdditionalListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                UploadData.Info.upUpdate();
            }
        });
        versionInfoUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The helper is initialised again with the base context on every tap, before the
                // check starts.
                UpdateHelper.INSTANCE.init(getBaseContext());
                UpdateHelper.INSTANCE.checkNewVersion(new UpdateHelper.VersionCheckListener() {

                    @Override
                    public void onNewVersionFound(boolean isNewVersion) {
                        // true means a newer version exists, so it is reported and
                        // NewVersionDialog is shown; otherwise the other report is sent and
                        // NoNewVersionDialog is shown.
                        if (isNewVersion) {
                            UploadData.Info.upNewVersionAccess();
                            new NewVersionDialog().show(getFragmentManager(), "new version");
                        } else {
                            UploadData.Info.upNoNewVersionAccess();
                            new NoNewVersionDialog().show(getFragmentManager(), "no new version");
                        }
                    }

                    @Override
                    public void onError(String errorCode) {
                        // A failed check is logged with its code and then shows the same dialog as
                        // the no-new-version case, with no separate report.
                        Log.e("lenovo_search", "check version error:" + errorCode);
                        new NoNewVersionDialog().show(getFragmentManager(), "no new version");
                    }
                });
            }
        });
        mWrapper.addView(versionInfoUpdate);
    }

    private void initImageButton() {
        View backBtn = findViewById(R.id.btn_back);
        backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The exit report and SUS.finish() come before the superclass teardown.
        UploadData.Info.upExit();
        SUS.finish();
        super.onDestroy();
    }
}
