/*
 * Checks how NetworkResult.parse turns a raw answer body, and NetworkResult.failure turns a local
 * error text, into the success flag, message, code, access token and content that callers read.
 * Each test parses one literal body and reads the getters, with no server involved.
 */
package com.lansanex.yiboapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkResultTest {

    @Test
    public void failedAnswerKeepsServerMessageAndCode() {
        NetworkResult result = NetworkResult.parse("{\"success\":false,\"msg\":\"彩票已停售\",\"code\":1300}");

        assertFalse(result.isSuccess());
        assertEquals("彩票已停售", result.getMsg());
        // getMsg with a default still returns the server's message when the answer has one; the
        // default is used only when msg is absent, as the next test shows.
        assertEquals("彩票已停售", result.getMsg("获取失败"));
        assertEquals(1300, result.getCode());
        assertNull(result.getContent());
    }

    @Test
    public void failedAnswerWithoutMessageUsesCallersDefault() {
        NetworkResult result = NetworkResult.parse("{\"success\":false}");

        assertFalse(result.isSuccess());
        assertEquals("获取玩法失败", result.getMsg("获取玩法失败"));
    }

    @Test
    public void failedAnswerWithoutCodeIsNotTakenForSessionTimeout() {
        // code 0 makes the betting screens log in again: a missing code must not read as 0
        NetworkResult result = NetworkResult.parse("{\"success\":false,\"msg\":\"参数错误\"}");

        // Only 0 is ruled out here, so any other value for a missing code passes.
        assertFalse(result.getCode() == 0);
    }

    @Test
    public void answerThatIsNotJsonIsAFailureWithAMessage() {
        // A body that is not JSON, such as a gateway's HTML error page, must become a failure with
        // a non-empty message rather than an exception.
        NetworkResult result = NetworkResult.parse("<html><body>502 Bad Gateway</body></html>");

        assertFalse(result.isSuccess());
        assertNotNull(result.getMsg());
        assertFalse(result.getMsg().isEmpty());
    }

    @Test
    public void emptyAnswerIsAFailureWithAMessage() {
        NetworkResult result = NetworkResult.parse("");

        assertFalse(result.isSuccess());
        assertNotNull(result.getMsg());
    }

    @Test
    public void networkFailureIsNotSuccess() {
        NetworkResult result = NetworkResult.failure("网络连接失败，请检查网络");

        assertFalse(result.isSuccess());
        assertEquals("网络连接失败，请检查网络", result.getMsg("默认"));
    }

    @Test
    public void contentIsTheRawJsonOfTheContentField() {
        NetworkResult result = NetworkResult.parse(
                "{\"success\":true,\"accessToken\":\"abc\",\"content\":{\"balance\":\"12.50\",\"list\":[1,2]}}");

        assertTrue(result.isSuccess());
        assertEquals("abc", result.getAccessToken());
        // Content comes back as the JSON text of the object exactly as sent, with keys in the same
        // order and no spaces added, for callers to parse again.
        assertEquals("{\"balance\":\"12.50\",\"list\":[1,2]}", result.getContent());
    }

    @Test
    public void stringContentIsTheStringItself() {
        NetworkResult result = NetworkResult.parse("{\"success\":true,\"content\":\"1735689600000\"}");

        // A string content is returned without its quotes.
        assertEquals("1735689600000", result.getContent());
    }
}
