/*
 * Computes the request signature as the hex MD5 of the device id, then a tail of the millisecond
 * timestamp whose length equals its last digit, then the full timestamp. A timestamp with 10 or
 * fewer digits, or a runtime without MD5, gives null.
 */
package com.lenovo.voice.recognizer.cloud;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.lenovo.voice.util.HexUtil;

public class SignUtil {
    public static String computeSign(String deviceId, long timestamp){
        String sign = null;
        
        String stm = Long.toString(timestamp);
        
        int timlen = stm.length();
        
        // 时间戳末位数字决定参与签名的尾部长度
        if (timlen > 10) {
        	
        	char tail = stm.charAt(timlen-1);
        	if (tail >= '0' && tail <= '9') {
        	
		        // Example: stm "12345678903" has 11 digits and ends in 3, so the tail is "903" and
		        // the input is deviceId + "903" + "12345678903". A final 0 gives an empty tail.
		        int target = Integer.parseInt(String.valueOf(tail));

				String rawStr = deviceId + stm.substring(timlen - target) + stm;
				
                try {
                		MessageDigest digest = MessageDigest.getInstance("MD5");
                        // getBytes uses the platform default charset, so a non-ASCII device id
                        // hashes according to that charset.
                        byte[] md5Result = digest.digest(rawStr.getBytes());  // Raw results
                        sign = HexUtil.toHexString(md5Result);  // Hex results
                   
                } catch (NoSuchAlgorithmException e) {
                    // 无MD5时返回 null
                }
            }
	    }
        return sign;
    }
}
