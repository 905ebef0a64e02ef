// Stand-in wiring for the outside hosts the app's code names (its backend, Giphy, the share, beat
// and asset hosts, Facebook's Graph API), none reachable here: with the system property wejammin.server set (e.g.
// http://127.0.0.1:8123), https://<host>/<path>?<q> on one of those hosts goes to
// <server>/<host>/<path>?<q> (StandInServer). Unset, every URL stays as the code wrote it.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class StandInHosts {
    static final Set<String> HOSTS = Set.of("api.example", "api.music-app.example", "api.giphy.com",
            "media3.giphy.com", "api.share-host.example", "api.beatservice.example", "assets.example", "graph.facebook.com");
    private static final Pattern URL_PARTS = Pattern.compile("(?is)https?://([^/?#:@]+)(?::\\d*)?(.*)");
    // Made before the factory is set, so they keep the JDK's own http and https handlers.
    private static URL plainHttp, plainHttps;

    private StandInHosts() {}

    public static String map(String url) {
        String server = System.getProperty("wejammin.server");
        if (server == null || server.isEmpty() || url == null) return url;
        Matcher m = URL_PARTS.matcher(url);
        if (!m.matches()) return url;
        String host = m.group(1).toLowerCase(Locale.ROOT), rest = m.group(2);
        if (!HOSTS.contains(host)) return url;
        return server.replaceAll("/+$", "") + "/" + host + (rest.startsWith("/") ? rest : "/" + rest);
    }

    public static Interceptor interceptor() {
        return chain -> {
            Request request = chain.request();
            String from = request.url().toString(), to = map(from);
            return chain.proceed(to.equals(from) ? request : request.newBuilder().url(to).build());
        };
    }

    /** Routes the URL connections the code opens itself; once per JVM, later calls do nothing. */
    public static synchronized void install() {
        if (plainHttps != null) return;
        try {
            plainHttp = new URL("http://localhost/");
            plainHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") ? new Handler(80)
                    : protocol.equals("https") ? new Handler(443) : null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (Error alreadySet) {
            // another class loader's copy of this class set it: it reads the same property
        }
    }

    private static final class Handler extends URLStreamHandler {
        private final int port;

        Handler(int port) { this.port = port; }

        @Override protected int getDefaultPort() { return port; }

        @Override protected URLConnection openConnection(URL u) throws IOException {
            return openConnection(u, null);
        }

        @Override protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
            String from = u.toExternalForm(), to = map(from);
            URL target = new URL(to.regionMatches(true, 0, "https:", 0, 6) ? plainHttps : plainHttp, to);
            URLConnection c = proxy == null ? target.openConnection() : target.openConnection(proxy);
            return port == 443 && !to.equals(from) && c instanceof HttpURLConnection
                    ? new HttpsOverHttp(u, (HttpURLConnection) c) : c;
        }
    }

    /** An https URL the code opens, answered over plain http by the mapped connection. */
    private static final class HttpsOverHttp extends HttpsURLConnection {
        /**
         * An SSL socket factory or hostname verifier set on this object is kept by the base class
         * but never passed to c, so it has no effect, unlike on a real https connection.
         */
        private final HttpURLConnection c;
        private int chunk = -1;

        HttpsOverHttp(URL url, HttpURLConnection c) {
            super(url);
            this.c = c;
        }

        @Override public void connect() throws IOException { c.connect(); connected = true; }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        /**
         * Unlike the JDK's HttpsURLConnection, which returns the negotiated suite once connected
         * and throws IllegalStateException only before that, this always throws, because the
         * mapped connection is plain http.
         */
        @Override public String getCipherSuite() { throw new IllegalStateException("plain http to the stand-in server"); }
        @Override public Certificate[] getLocalCertificates() { return null; }
        /**
         * Always throws, connected or not, whereas a real https connection returns the server's
         * certificate chain after the handshake.
         */
        @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            throw new SSLPeerUnverifiedException("plain http to the stand-in server");
        }
        @Override public void setRequestMethod(String method) throws ProtocolException { c.setRequestMethod(method); }
        @Override public String getRequestMethod() { return c.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setDoInput(boolean b) { c.setDoInput(b); }
        @Override public void setDoOutput(boolean b) { c.setDoOutput(b); }
        @Override public boolean getDoOutput() { return c.getDoOutput(); }
        @Override public void setUseCaches(boolean b) { c.setUseCaches(b); }
        @Override public void setConnectTimeout(int ms) { c.setConnectTimeout(ms); }
        @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
        @Override public void setReadTimeout(int ms) { c.setReadTimeout(ms); }
        @Override public int getReadTimeout() { return c.getReadTimeout(); }
        @Override public void setInstanceFollowRedirects(boolean b) { c.setInstanceFollowRedirects(b); }
        @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
        // As on Android, a streaming mode counts only for a request that writes a body (the JDK
        // refuses to read the answer of a GET that asked for one)
        @Override public void setChunkedStreamingMode(int n) { chunk = n; }
        @Override public void setFixedLengthStreamingMode(int n) { c.setFixedLengthStreamingMode(n); }
        @Override public void setFixedLengthStreamingMode(long n) { c.setFixedLengthStreamingMode(n); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return c.getHeaderFields(); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public OutputStream getOutputStream() throws IOException {
            if (chunk >= 0) c.setChunkedStreamingMode(chunk);
            return c.getOutputStream();
        }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
    }
}
