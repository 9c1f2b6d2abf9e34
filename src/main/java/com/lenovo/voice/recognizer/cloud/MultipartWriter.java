/*
 * Builds a multipart request body in memory. Text parts are encoded with the charset fixed at
 * construction, and binary parts are copied unchanged. Both land in the caller's
 * ByteArrayOutputStream in call order.
 */
package com.lenovo.voice.recognizer.cloud;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 向 multipart 请求体写入文本（按给定字符集编码）和二进制数据
 */
public class MultipartWriter {

    private final Charset charset;
    private final ByteArrayOutputStream out;

    public MultipartWriter(String charset, ByteArrayOutputStream out) {
        // Charset.forName throws for an unknown or malformed name, so a bad charset fails here
        // rather than on the first write.
        this.charset = Charset.forName(charset);
        this.out = out;
    }

    public void writeText(String text) {
        // The same text gives different bytes under different charsets; a common Hanzi is three
        // bytes in UTF-8 but two in GBK.
        writeData(text.getBytes(charset));
    }

    public void writeData(byte[] data) {
        // The whole array is appended; a null data throws before anything is written.
        out.write(data, 0, data.length);
    }

    /**
     * The stream belongs to the caller, who reads the body from it; close only forwards to that
     * stream.
     */
    public void close() throws IOException {
        out.close();
    }
}
