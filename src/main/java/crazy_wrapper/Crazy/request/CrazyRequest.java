/*
 * Runs one HTTP GET or POST on the calling thread with HttpURLConnection and wraps the outcome in
 * a SessionResponse. execute() builds the address from url and protocol and sends the encoded
 * params as a query string for GET or as a form body for POST. It reads the reply as UTF-8 and
 * either converts it on a 2xx status or keeps it as error text. The live connection is kept in a
 * volatile field, so cancel() from another thread can disconnect it.
 */
package crazy_wrapper.Crazy.request;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.response.SessionResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * 通过 HttpURLConnection 执行的请求
 */
public class CrazyRequest extends AbstractCrazyRequest {

    /**
     * Requests store only the ordinals of these constants, so reordering the constants in any of
     * these enums changes what stored values mean.
     */
    public enum ExecuteMethod {
        GET, POST
    }

    public enum Protocol {
        HTTP, HTTPS
    }

    public enum LOAD_METHOD {
        /** 不显示加载框 */
        NONE,
        /** 请求进行中显示加载框 */
        LOADING
    }

    private volatile HttpURLConnection connection;

    /**
     * Package-private; other code obtains instances through AbstractCrazyRequest.Builder.
     */
    CrazyRequest() {
    }

    @Override
    public void cancel() {
        super.cancel();
        // Reads the field once into a local, so clearing it in execute()'s finally block cannot
        // null it between the check and the call.
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    /**
     * 在当前（工作）线程执行请求，返回应答；不会抛出异常，失败原因在 result.error
     */
    public SessionResponse<CrazyResult<Object>> execute() {
        CrazyResult<Object> result = new CrazyResult<>();
        boolean success = false;
        HttpURLConnection conn = null;
        try {
            boolean post = execMethod == ExecuteMethod.POST.ordinal();
            String body = encodeParams();
            String target = fullUrl();
            if (!post && body.length() > 0) {
                target += (target.contains("?") ? "&" : "?") + body;
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            // Stored before the connection is made, so a cancel() arriving from now on can
            // disconnect it.
            connection = conn;
            // Covers a cancel() that came before the connection was stored; the exception ends up
            // in the catch below as error text.
            if (canceled) {
                throw new IOException("canceled");
            }
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            conn.setRequestMethod(post ? "POST" : "GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (post) {
                byte[] data = body.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                // Declares the exact UTF-8 byte count, so the body is streamed without being
                // buffered first.
                conn.setFixedLengthStreamingMode(data.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(data);
                }
            }
            int code = conn.getResponseCode();
            // Any status outside 200–299 reads the error stream, which may be null and then gives
            // empty text.
            success = code >= 200 && code < 300;
            String text = readText(success ? conn.getInputStream() : conn.getErrorStream());
            if (success) {
                // If the converter throws, the catch sets result to null and uses the parse
                // message, while success stays true, so isSuccess() still reports the 2xx reply.
                result.result = convertFactory != null ? convertFactory.convert(text) : text;
                result.crazySuccess = true;
            } else {
                // An empty error body falls back to the status code, for example "HTTP 404".
                result.error = text.length() > 0 ? text : "HTTP " + code;
            }
        } catch (Exception e) {
            result.crazySuccess = false;
            result.result = null;
            // Uses the exception's message, or its toString() when the message is null.
            result.error = e.getMessage() != null ? e.getMessage() : e.toString();
        } finally {
            // Cleared on every path, so a later cancel() does not disconnect a finished
            // connection.
            connection = null;
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Carries the url as given rather than the expanded address, so RequestManager can find
        // the loading dialog stored under that url.
        return new SessionResponse<>(seqnumber, url, result, success);
    }

    /**
     * 地址不带协议时按 protocol 补上
     */
    private String fullUrl() {
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return url;
        }
        return (protocol == Protocol.HTTPS.ordinal() ? "https://" : "http://") + url;
    }

    /**
     * Joins params as k=v pairs separated by &, URL-encoding keys and values in UTF-8; for
     * example, {q="a b"} gives q=a+b. Empty params give an empty string.
     */
    private String encodeParams() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String readText(InputStream in) throws IOException {
        // getErrorStream() may return null; that case is treated as an empty body.
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
