/*
 * Builds an ImageView from a model JSON object and fills it with an image that the lantemex
 * ImageLoader fetches from the data JSON's imageUrl, with memory and disk caching. The wrapper is
 * its own loading listener. A main-looper Handler shows a grey background and a loading drawable
 * only if loading is still running 100 ms after it starts. Completion cancels that message and
 * clears the background.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.lantemex.core.DisplayOptions;
import com.lantemex.core.DisplayOptionsBuilder;
import com.lantemex.core.ImageLoader;
import com.lantemex.core.assist.FailReason;
import com.lantemex.core.assist.ImageLoadingListener;
import com.lenovo.search.next.R;

import org.json.JSONException;
import org.json.JSONObject;

class ImageViewWrapper extends ViewWrapper implements ImageLoadingListener {

    public static final String TYPE = "imageView";

    /**
     * Each instance builds its own options object, so every image load caches in memory and on
     * disk.
     */
    private DisplayOptions options = new DisplayOptionsBuilder().cacheInMemory().cacheOnDisk().build();

    /**
     * The what-code of the delayed message that shows the loading placeholder.
     */
    private static final int SHOW_LOADING_IMAGE = 1;

    private Handler mHandler;

    final ImageView mImageView;

    ImageViewWrapper(Context context, JSONObject modelJson) {
        this.mImageView = new ImageView(context);

        if (mHandler == null) {
            // This handler is bound to the main looper, so the placeholder is always drawn on the
            // UI thread, whichever thread the loader calls back on.
            mHandler = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch(msg.what) {
                        case SHOW_LOADING_IMAGE:
                            // The current scale type is saved here and put back after the
                            // placeholder is set, so the model's scale type still applies when the
                            // real image arrives.
                            ScaleType scaleType = mImageView.getScaleType();
                            mImageView.setBackgroundColor(0xffefefef);
                            mImageView.setScaleType(ScaleType.CENTER);
                            mImageView.setImageResource(R.drawable.mainpage_image_loading);
                            mImageView.setScaleType(scaleType);
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        init(mImageView, modelJson);
    }

    @Override
    protected void setAttr(JSONObject modelJson) {
        super.setAttr(modelJson);

        if (modelJson.has(ModelJsonKey.COLOR_FILTER)) {
            // ImageView.setColorFilter(int) tints the image with this colour in SRC_ATOP mode.
            mImageView.setColorFilter(modelJson.optInt(ModelJsonKey.COLOR_FILTER));
        }

        // When the key is absent, view bounds follow the drawable's aspect ratio.
        mImageView.setAdjustViewBounds(modelJson.optBoolean(ModelJsonKey.ADJUST_BOUNDS, true));

        if (modelJson.has(ModelJsonKey.IMAGE_ALPHA)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // Below API 16 the deprecated ImageView.setAlpha(int) sets the image alpha in the
                // range 0 to 255, which is what setImageAlpha does on newer versions.
                mImageView.setAlpha(modelJson.optInt(ModelJsonKey.IMAGE_ALPHA));
            } else {
                mImageView.setImageAlpha(modelJson.optInt(ModelJsonKey.IMAGE_ALPHA));
            }
        }

        if (modelJson.has(ModelJsonKey.IMAGE_LEVEL)) {
            mImageView.setImageLevel(modelJson.optInt(ModelJsonKey.IMAGE_LEVEL));
        }

        if (modelJson.has(ModelJsonKey.SCALE_TYPE)) {
            ScaleType st = getScaleTypeById(modelJson.optInt(ModelJsonKey.SCALE_TYPE));
            mImageView.setScaleType(st);
        }

    }

    /**
     * Maps the model's numeric ids 1 to 7 onto scale types. For example, 6 gives CENTER_CROP,
     * while 0, negative numbers and anything above 7 all give MATRIX.
     */
    private ScaleType getScaleTypeById(int i) {
        ScaleType st;
        switch(i) {
            case 1:
                st = ScaleType.FIT_XY;
                break;
            case 2:
                st = ScaleType.FIT_START;
                break;
            case 3:
                st = ScaleType.FIT_CENTER;
                break;
            case 4:
                st = ScaleType.FIT_END;
                break;
            case 5:
                st = ScaleType.CENTER;
                break;
            case 6:
                st = ScaleType.CENTER_CROP;
                break;
            case 7:
                st = ScaleType.CENTER_INSIDE;
                break;
            default:
                st = ScaleType.MATRIX;
                break;
        }
        return st;
    }

    @Override
    public void setData(JSONObject data) throws JSONException {
        super.setData(data);

        // getString throws JSONException when imageUrl is missing, and the exception reaches the
        // caller. The url and text have already been recorded by super.setData at that point.
        ImageLoader.getInstance().displayImage(
                data.getString(DataJsonKey.IMAGE_URL),
                mImageView, options, this);
    }

    @Override
    public void onLoadingStarted() {
        // If the image finishes within 100 ms, onLoadingComplete removes this message before it
        // runs, so fast or cached loads never flash the placeholder. Failure leaves the message
        // pending, so the placeholder stays visible.
        mHandler.sendEmptyMessageDelayed(SHOW_LOADING_IMAGE, 100);
    }

    @Override
    public void onLoadingFailed(FailReason reason) {

    }

    @Override
    public void onLoadingComplete(Bitmap loadedImage) {
        mHandler.removeMessages(SHOW_LOADING_IMAGE);
        // Drops the grey placeholder background. Any backColor from the model is also replaced by
        // transparency here.
        mImageView.setBackgroundColor(0x00000000);
    }

    @Override
    public void onLoadingCancelled() {

    }

}
