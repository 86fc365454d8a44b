package com.lansanex.yiboapp.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.network.NetworkResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * 系统属性 yibo.base.url 指向替身服务器时，app 读到的站点配置
 */
@RunWith(RobolectricTestRunner.class)
public class StubConfigTest {

    private YiboServer server;

    @Before
    public void setUp() throws IOException {
        server = YiboServer.start(Paths.get("stubs/server/data"), 0);
        System.setProperty(Urls.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(Urls.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void configIsReadTheWayTheAppReadsIt() throws IOException {
        // 线路地址是代码里的主机，请求仍到替身
        String url = Urls.resolve("https://route-two.example/native/config.do");
        assertEquals(server.baseUrl() + "/native/config.do", url);
        String body;
        try (InputStream in = new URL(url).openStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }

        NetworkResult result = NetworkResult.parse(body);
        assertTrue(result.isSuccess());
        SysConfig config = new Gson().fromJson(result.getContent(), SysConfig.class);
        assertEquals("1", config.getStation_id());
        assertEquals("V1V2", config.getLottery_version());
        assertTrue(server.requests().contains("GET /native/config.do {}"));
    }
}
