package com.lansanex.yiboapp.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class YiboServerTest {

    private static final Path DATA = Paths.get("stubs/server/data");

    private YiboServer server;

    @Before
    public void setUp() throws IOException {
        server = YiboServer.start(DATA, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String request(String method, String pathAndQuery, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        conn.setRequestMethod(method);
        if (form != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void pathWithDataAnswersItsFileForGetAndPost() throws IOException {
        assertTrue(server.port() > 0);
        JsonObject get = JsonParser.parseString(request("GET", "/native/meminfo.do?lotCode=CQSSC", null)).getAsJsonObject();
        assertTrue(get.get("success").getAsBoolean());
        assertEquals("demo01", get.getAsJsonObject("content").get("account").getAsString());

        String post = request("POST", "/native/meminfo.do", "username=demo01&realName=%E5%BC%A0%E4%B8%89");
        assertEquals(get, JsonParser.parseString(post).getAsJsonObject());
    }

    @Test
    public void pathWithoutDataAnswersFailure() throws IOException {
        JsonObject answer = JsonParser.parseString(request("GET", "/native/no_such_path.do", null)).getAsJsonObject();
        assertFalse(answer.get("success").getAsBoolean());
        assertEquals(YiboServer.NO_DATA_CODE, answer.get("code").getAsInt());
        assertTrue(answer.get("msg").getAsString().contains("/native/no_such_path.do"));
        // 走出数据目录的路径也没有数据
        assertFalse(JsonParser.parseString(request("GET", "/native/../../YiboServer.java", null))
                .getAsJsonObject().get("success").getAsBoolean());
    }

    @Test
    public void requestsAreLoggedWithDecodedParameters() throws IOException {
        request("GET", "/native/getOdds.do?playCode=dwd&lotType=1", null);
        request("POST", "/native/login.do", "username=demo01&realName=%E5%BC%A0%E4%B8%89");

        List<String> log = server.requests();
        assertEquals(2, log.size());
        assertEquals("GET /native/getOdds.do {playCode=dwd, lotType=1}", log.get(0));
        assertEquals("POST /native/login.do {username=demo01, realName=张三}", log.get(1));
    }

    @Test
    public void everyDataFileIsAJsonObject() throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(DATA)) {
            files = walk.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
        }
        assertTrue(files.size() > 100);
        for (Path f : files) {
            JsonObject obj = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
            assertTrue(f.toString(), obj.has("success") || obj.has("ip1"));
        }
    }
}
