/*
 * Passes every InputStream call, including mark, reset and markSupported, straight to the wrapped
 * stream and adds no buffering of its own. The single-argument read(byte[]) is not overridden.
 * InputStream's version calls read(buffer, 0, length), so it still reaches the wrapped stream.
 * Closing the wrapper closes the wrapped stream.
 */
package com.lantemex.lib.core.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hands every call on to the wrapped stream.
 */
public class BufferedStreamWrapper extends InputStream {

    private final InputStream mStream;

    public BufferedStreamWrapper(InputStream stream) {
        mStream = stream;
    }

    @Override
    public int read() throws IOException {
        return mStream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return mStream.read(buffer, offset, count);
    }

    @Override
    public long skip(long count) throws IOException {
        return mStream.skip(count);
    }

    @Override
    public int available() throws IOException {
        return mStream.available();
    }

    @Override
    public void close() throws IOException {
        mStream.close();
    }

    @Override
    public synchronized void mark(int readLimit) {
        mStream.mark(readLimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        mStream.reset();
    }

    @Override
    public boolean markSupported() {
        return mStream.markSupported();
    }
}
