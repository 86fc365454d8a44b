/*
 * Runs the JDK's HttpServer on a free local port with three paths: one answering JSON success, one
 * answering a JSON failure, and one answering an HTML 502. The handlers run on the server's
 * threads and record the query, cookie and body into atomic references for the test thread to
 * read. setUp points the property at this server but sets BASE_URL to another host, so each
 * passing request shows that the property wins. await idles the main looper because HttpUtil
 * delivers its callbacks there.
 */
package com.lansanex.yiboapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.YiboPreference;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private HttpServer server;
    /**
     * AtomicReference hands values from the server's handler threads to the test thread.
     */
    private final AtomicReference<String> lastQuery = new AtomicReference<>();
    private final AtomicReference<String> lastBody = new AtomicReference<>();
    private final AtomicReference<String> lastCookie = new AtomicReference<>();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/native/meminfo.do", exchange -> {
            lastQuery.set(exchange.getRequestURI().getRawQuery());
            lastCookie.set(exchange.getRequestHeaders().getFirst("Cookie"));
            reply(exchange, 200, "{\"success\":true,\"accessToken\":\"tok2\",\"content\":{\"balance\":\"8.00\"}}");
        });
        server.createContext("/native/honest_bets.do", exchange -> {
            lastBody.set(read(exchange.getRequestBody()));
            reply(exchange, 200, "{\"success\":false,\"msg\":\"余额不足\",\"code\":0}");
        });
        // An HTML body with status 502 tests the path where the reply is not JSON.
        server.createContext("/native/broken.do", exchange -> reply(exchange, 502, "<html>Bad Gateway</html>"));
        server.start();
        savedBaseUrl = Urls.BASE_URL;
        System.setProperty(Urls.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Requests reach the local server only if the property overrides this host.
        Urls.BASE_URL = "https://route-one.example";
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
        System.clearProperty(Urls.BASE_URL_PROPERTY);
        Urls.BASE_URL = savedBaseUrl;
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The byte length is sent up front, so it must be measured in UTF-8 bytes, not in
        // characters.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** 等回调在主线程送到 */
    private static NetworkResult await(AtomicReference<NetworkResult> ref) throws InterruptedException {
        // Polls at most 200 × 25 ms, about 5 s, idling the main looper each time so a posted
        // callback can run.
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", ref.get());
        return ref.get();
    }

    @Test
    public void getSendsQueryAndSessionAndParsesTheAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        YiboPreference.instance(context).setToken("tok1");
        ApiParams params = new ApiParams();
        params.put("lotCode", "LHC");
        // The int 2 is sent as text, and the parameters go in insertion order:
        // lotCode=LHC&version=2.
        params.put("version", 2);
        AtomicReference<NetworkResult> ref = new AtomicReference<>();

        HttpUtil.get(context, "/native/meminfo.do", params, false, ref::set);
        NetworkResult result = await(ref);

        assertTrue(result.isSuccess());
        // content comes back as the raw JSON text of the reply's content object.
        assertEquals("{\"balance\":\"8.00\"}", result.getContent());
        // accessToken is read from the top level of the reply, not from content.
        assertEquals("tok2", result.getAccessToken());
        assertEquals("lotCode=LHC&version=2", lastQuery.get());
        assertEquals("SESSION=tok1", lastCookie.get());
    }

    @Test
    public void postSendsTheFormAndGivesTheServersFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiParams params = new ApiParams();
        params.put("data", "[{\"i\":\"a\",\"c\":\"01,02\"}]");
        AtomicReference<NetworkResult> ref = new AtomicReference<>();

        HttpUtil.postForm(context, "/native/honest_bets.do", params, false, "下注中...", ref::set);
        NetworkResult result = await(ref);

        assertFalse(result.isSuccess());
        assertEquals("余额不足", result.getMsg());
        // msg and code are taken from the failure body, even though the status was 200.
        assertEquals(0, result.getCode());
        // Form encoding maps [ to %5B, { to %7B, " to %22, : to %3A, , to %2C and ] to %5D.
        assertEquals("data=%5B%7B%22i%22%3A%22a%22%2C%22c%22%3A%2201%2C02%22%7D%5D", lastBody.get());
    }

    @Test
    public void serverErrorPageIsAFailureWithAMessage() throws Exception {
        AtomicReference<NetworkResult> ref = new AtomicReference<>();

        HttpUtil.get(RuntimeEnvironment.getApplication(), "/native/broken.do", null, false, ref::set);
        NetworkResult result = await(ref);

        assertFalse(result.isSuccess());
        // Even an HTML error page must give a non-empty message.
        assertFalse(result.getMsg().isEmpty());
    }

    @Test
    public void unreachableServerIsAFailureWithAMessage() throws Exception {
        // The server is stopped before the request, so the connection is refused.
        server.stop(0);
        AtomicReference<NetworkResult> ref = new AtomicReference<>();

        HttpUtil.get(RuntimeEnvironment.getApplication(), "/native/meminfo.do", null, false, ref::set);
        NetworkResult result = await(ref);

        assertFalse(result.isSuccess());
        assertNotNull(result.getMsg());
    }

    @Test
    public void cancelledRequestDoesNotCallBack() throws Exception {
        AtomicReference<NetworkResult> ref = new AtomicReference<>();

        HttpUtil.get(RuntimeEnvironment.getApplication(), "/native/meminfo.do", null, false, ref::set).cancel();
        // 40 × 25 ms gives the request about 1 s to deliver a callback; none may arrive after
        // cancel().
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(null, ref.get());
    }
}
