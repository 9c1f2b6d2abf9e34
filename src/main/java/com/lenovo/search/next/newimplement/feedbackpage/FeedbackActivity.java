/*
 * Builds a page with a tappable header item that shows or hides a contact-information panel, plus
 * a back button. onCreate inflates the panel and lets initVersionExpendItem add the header to the
 * content wrapper first. It then appends the panel below the header. The header's listener flips
 * both an instance flag and a static flag, so a recreated activity in the same process reopens the
 * panel and turns the arrow. Each toggle and the exit are reported through UploadData.
 */
package com.lenovo.search.next.newimplement.feedbackpage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lenovo.lps.sus.SUS;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.setting.SettingClickItem;
import com.lenovo.search.next.newimplement.setting.SettingClickItemData;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class FeedbackActivity extends Activity{

    private static final String EXPEND_TITLE = "联系我们";
    private static final int ANIMATION_DURATION = 100;
    /**
     * Turns the arrow a quarter turn about its own center; HIDE_ANIMATION runs the same turn back
     * from 90 to 0 degrees.
     */
    static final RotateAnimation EXPEND_ANIMATION = new RotateAnimation(0F, 90F,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    static final RotateAnimation HIDE_ANIMATION = new RotateAnimation(90F, 0F,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    /**
     * Static, so it outlives this instance; onCreate reads it to restore the expanded panel.
     */
    static boolean mVersionState = false; // true 表示展开，false表示收缩
    boolean mIsVersionInfoExpend;
    ImageView mExpendIndicator;
    LinearLayout mContactInfo;

    private LinearLayout mWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.page);
        mWrapper = (LinearLayout)findViewById(R.id.content);

        // Inflated with attachToRoot false so the wrapper's layout params apply, but added only
        // after the header so the panel sits beneath it.
        mContactInfo = (LinearLayout)LayoutInflater.from(getBaseContext()).inflate(
                R.layout.page_feedback_content, mWrapper, false);
        initVersionExpendItem();
        mWrapper.addView(mContactInfo);
        initImageButton();

        // mExpendIndicator is assigned in initVersionExpendItem, so this restore must stay after
        // that call.
        if( mVersionState ) {
            mContactInfo.setVisibility( View.VISIBLE );
            mIsVersionInfoExpend = true;
            mExpendIndicator.startAnimation(EXPEND_ANIMATION);
        }
    }

    private void initVersionExpendItem() {
        EXPEND_ANIMATION.setDuration(ANIMATION_DURATION);
        HIDE_ANIMATION.setDuration(ANIMATION_DURATION);
        // Fill-after holds the arrow at its end angle once the 100 ms turn is over; without it the
        // arrow would snap back.
        EXPEND_ANIMATION.setFillAfter(true);
        HIDE_ANIMATION.setFillAfter(true);

        SettingClickItem versionInfoExpend = (SettingClickItem)new SettingClickItemData(EXPEND_TITLE, R.drawable.icon_setting_qq_expend).
                createItemAndSetData(getBaseContext(), mWrapper);
        mExpendIndicator = (ImageView)versionInfoExpend.findViewById(R.id.arrow);
        versionInfoExpend.setAdditionalListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Toggle: if the panel is visible, hide it, report false and turn the arrow back;
                // otherwise do the reverse. Both flags are kept equal.
                if( mIsVersionInfoExpend ) {
                    UploadData.Info.upVersion(false);
                    mContactInfo.setVisibility( View.GONE );
                    mIsVersionInfoExpend = false;
                    mVersionState = false;
                    mExpendIndicator.startAnimation(HIDE_ANIMATION);
                } else {
                    UploadData.Info.upVersion(true);
                    mContactInfo.setVisibility( View.VISIBLE );
                    mIsVersionInfoExpend = true;
                    mVersionState = true;
                    mExpendIndicator.startAnimation(EXPEND_ANIMATION);
                }
            }
        });
        mWrapper.addView(versionInfoExpend);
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
        // The exit is reported and SUS.finish() is called before the superclass teardown.
        UploadData.Info.upExit();
        SUS.finish();
        super.onDestroy();
    }
}
