/*
 * Stand-in for Android's legacy android.net.http.AndroidHttpClient (gone from the platform): the
 * members CloudClient calls, handed on to Apache HttpClient 4.5. Only "http" is registered, because
 * android-all still carries old org.apache.http.conn.ssl classes that HttpClient's TLS code clashes with.
 */
package android.net.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class AndroidHttpClient {

    private final CloseableHttpClient mClient;
    /**
     * Starts with no timeouts set, so execute() passes 0 (no limit) for both timeouts. Android's
     * client started with 60 s connect and read timeouts.
     */
    private final HttpParams mParams = new BasicHttpParams();

    private AndroidHttpClient(String userAgent) {
        BasicHttpClientConnectionManager manager = new BasicHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
        mClient = HttpClients.custom().setConnectionManager(manager).setUserAgent(userAgent).build();
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    /** The timeouts set here with HttpConnectionParams apply to the following requests. */
    public HttpParams getParams() {
        return mParams;
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        if (request instanceof HttpRequestBase) {
            ((HttpRequestBase) request).setConfig(RequestConfig.custom()
                    .setConnectTimeout(HttpConnectionParams.getConnectionTimeout(mParams))
                    .setSocketTimeout(HttpConnectionParams.getSoTimeout(mParams)).build());
        }
        return mClient.execute(request);
    }

    public void close() {
        try {
            mClient.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }
}
