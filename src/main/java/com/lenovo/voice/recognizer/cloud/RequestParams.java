/*
 * Holds the fields sent with every recognition request. The constructor fills them with defaults,
 * and toPairs serializes them as name/value pairs under short server keys, which the trailing
 * comments name. CloudClient creates one instance per request, overwrites the per-piece fields
 * such as uid, scene, pieceIndex and lastPiece, and encodes the pairs. The constructor reads
 * ANDROID_ID through the context held by AppContextHolder, so that holder must be set up before
 * any request is built.
 */
package com.lenovo.voice.recognizer.cloud;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings.Secure;

import com.lenovo.voice.AppContextHolder;
import com.lenovo.voice.recognizer.ServerUrlProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 识别请求的上行参数表
 */
public class RequestParams {
    /**
     * For example, a MANUFACTURER of "acme" and a DEVICE of "x1" give "acme_x1".
     */
    public String deviceType = Build.MANUFACTURER + "_" + Build.DEVICE;  // 设备类型
    public String version = "1.0.9"; // 版本号
    public String deviceId ; // 设备id
    public long uid = 0L; // 和服务器交互后得到的一个唯一id，和后续的识别请求要带上
    public long timestamp; // 时间戳
    public String signKey; // key
    public String sessionMode ;  // 长连接模式
    public String vadMode ; // vad控制模式 vdm
    public String resultVerbose ;// 结果详细程度,rvr
    public String scene ; // 场景化应用 取值范围：iat，cmd
    public long sessionId ;      // 会话标志 ixid
    public long pieceIndex ;              // 包顺序，自增索引 pidx
    public long lastPiece; // 是否最后一个包 over
    public long resultStartTs;   // rsts
    public long speechStartTs;   // spts
    public long firstPackTs;     //    fpts
    public long completeTs; // cpts
    public long lastResultTs; // lrts
    public String networkType; // 网络类型 ntt
    public String audioEncoding;// 编码方式 aue
    public String audioFormat;// 音频格式 auf
    public String device; // 客户端类型 dev
    public String appPackage;// 调用的APP
    
    /**
     * timestamp and signKey both come from the clock at construction, so they differ by at most
     * the gap between the two reads. The timing fields rsts through lrts stay 0 unless a caller
     * sets them.
     */
    public RequestParams(){
        deviceId = androidId();
        timestamp = System.currentTimeMillis();
        signKey = "" + System.currentTimeMillis();
        networkType = "wifi";
        sessionMode = "true";
        vadMode  = "all";
        audioEncoding = "speex-wb;7";
        audioFormat = "audio/L16;rate=16000";
        uid = 0L;
        sessionId = 0L;
        pieceIndex = 1L;
        lastPiece = 0L;
        resultStartTs = 0L;
        speechStartTs = 0L;
        firstPackTs = 0L;
        completeTs = 0L;
        lastResultTs = 0L;
        resultVerbose = "";
        scene = "cmd";
        this.device = ServerUrlProvider.sdkName;
        this.appPackage = "";
    }

    /**
     * The pair order is fixed, and every field is included, even empty ones such as rvr, with
     * numbers written in decimal. A null field still yields a pair, with a null value.
     */
    public List toPairs(){
        List pairs = new ArrayList();
        pairs.add(new BasicNameValuePair("dev", this.device));
        pairs.add(new BasicNameValuePair("app", this.appPackage));
        pairs.add(new BasicNameValuePair("dtp", deviceType));
        pairs.add(new BasicNameValuePair("ver", version));
        pairs.add(new BasicNameValuePair("did", deviceId));
        pairs.add(new BasicNameValuePair("uid", "" + uid));
        pairs.add(new BasicNameValuePair("stm", "" + timestamp));
        pairs.add(new BasicNameValuePair("key", signKey));
        pairs.add(new BasicNameValuePair("ssm", sessionMode));
        pairs.add(new BasicNameValuePair("vdm", vadMode));
        pairs.add(new BasicNameValuePair("rvr", resultVerbose));
        pairs.add(new BasicNameValuePair("sce", scene));
        pairs.add(new BasicNameValuePair("ntt", networkType));
        pairs.add(new BasicNameValuePair("aue", audioEncoding));
        pairs.add(new BasicNameValuePair("auf", audioFormat));

        pairs.add(new BasicNameValuePair("ixid", Long.toString(sessionId)));
        pairs.add(new BasicNameValuePair("pidx", Long.toString(pieceIndex)));
        pairs.add(new BasicNameValuePair("over", Long.toString(lastPiece)));
        pairs.add(new BasicNameValuePair("rsts", Long.toString(resultStartTs)));
        pairs.add(new BasicNameValuePair("spts", Long.toString(speechStartTs)));
        pairs.add(new BasicNameValuePair("fpts", Long.toString(firstPackTs)));
        pairs.add(new BasicNameValuePair("cpts", Long.toString(completeTs)));
        pairs.add(new BasicNameValuePair("lrts", Long.toString(lastResultTs)));
        return pairs;
    }

    /**
     * Secure.getString returns null when the setting is absent, and that null is then sent as did.
     */
    private String androidId() {
        Context context = AppContextHolder.getInstance().getContext();
      
    	ContentResolver cr = context
    			.getContentResolver();
    	return Secure.getString(cr, Secure.ANDROID_ID);
    }
}
