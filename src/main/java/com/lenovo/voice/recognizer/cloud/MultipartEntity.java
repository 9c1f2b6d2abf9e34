/*
 * Builds a two-part multipart/form-data body in memory. The text part, param-data, holds the
 * URL-encoded request fields, and the binary part, voice-data, holds the audio. The whole body is
 * written once in the constructor into a byte buffer under a random UUID boundary, so the entity
 * has a fixed length, is not chunked and can be written more than once. The Content-Type header
 * carries the same boundary string, which is why both come from the one field.
 */
package com.lenovo.voice.recognizer.cloud;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class MultipartEntity implements HttpEntity {

    private ByteArrayOutputStream body;
    private Header contentTypeHeader;
    private String boundary;

    public MultipartEntity(String textPart, byte[] dataPart) {
        // A random boundary keeps the delimiter line unlikely to occur inside the audio bytes.
        this.boundary = UUID.randomUUID().toString();
        this.body = new ByteArrayOutputStream();
        this.contentTypeHeader = new BasicHeader("Content-Type", buildContentType(this.boundary, "UTF-8"));
        MultipartWriter multipartWriter = new MultipartWriter("UTF-8", body);
        // Each part opens with "--", the boundary and CRLF, then its headers, a blank line and its
        // content.
        multipartWriter.writeText("--");
        multipartWriter.writeText(this.boundary);
        multipartWriter.writeText("\r\n");

        multipartWriter.writeText("Content-Disposition: form-data; name=\"" + "param-data" + "\"" + "\r\n");
        multipartWriter.writeText("Content-Type: text/plain; charset=" + "UTF-8" + "\r\n");
        multipartWriter.writeText("Content-Transfer-Encoding: 8bit\r\n");
        multipartWriter.writeText("\r\n");

        multipartWriter.writeText(textPart);
        multipartWriter.writeText("\r\n");
        multipartWriter.writeText("--");
        multipartWriter.writeText(this.boundary);
        multipartWriter.writeText("\r\n");
        multipartWriter.writeText("Content-Disposition: form-data; name=\"" + "voice-data" + "\"; filename=\"" + "voice.dat" + "\"" + "\r\n");
        multipartWriter.writeText("Content-Type: application/i7-voice\r\n");
        multipartWriter.writeText("Content-Transfer-Encoding: binary\r\n");
        multipartWriter.writeText("\r\n");
        multipartWriter.writeData(dataPart);
        multipartWriter.writeText("\r\n");
        // The closing delimiter ends with an extra "--" after the boundary to mark the end of the
        // body.
        multipartWriter.writeText("--");
        multipartWriter.writeText(this.boundary);
        multipartWriter.writeText("--");
        multipartWriter.writeText("\r\n");
        // An IOException on close is only printed, and the constructor still returns.
        try {
            multipartWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void consumeContent() throws IOException, UnsupportedOperationException {

    }

    /**
     * The body is only reachable through writeTo; callers that ask for an input stream get this
     * exception.
     */
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException("Multipart form entity does not implement #getContent()");
    }

    public Header getContentEncoding() {
        return null;
    }

    /**
     * Exact byte count of the prebuilt body, reported as Content-Length.
     */
    public long getContentLength() {
        return body.size();
    }

    public Header getContentType() {
        return this.contentTypeHeader;
    }


    private String buildContentType(String boundary, String charset) {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("multipart/form-data; boundary=");
        buffer.append(boundary);
        if (charset != null) {
            buffer.append("; charset=");
            buffer.append(charset);
        }
        return buffer.toString();
    }

    public boolean isChunked() {
        return false;
    }

    public boolean isRepeatable() {
        return true;
    }

    public boolean isStreaming() {
        return false;
    }

    /**
     * Writes the full buffer on every call without draining it, which is what makes isRepeatable
     * true.
     */
    public void writeTo(OutputStream outstream) throws IOException {
        this.body.writeTo(outstream);
        outstream.flush();
    }

}
