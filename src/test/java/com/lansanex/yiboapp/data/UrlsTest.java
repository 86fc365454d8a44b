/*
 * Checks how Urls.resolve builds request URLs. With the property unset, a path is joined to
 * BASE_URL. With the property set, any URL, absolute ones included, keeps its path and query but
 * takes the property's host. Both values are process-wide and also set by AppRun, so setUp saves
 * them and tearDown restores them.
 */
package com.lansanex.yiboapp.data;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlsTest {

    private String savedProperty;
    private String savedBaseUrl;

    @Before
    public void setUp() {
        savedProperty = System.getProperty(Urls.BASE_URL_PROPERTY);
        savedBaseUrl = Urls.BASE_URL;
    }

    @After
    public void tearDown() {
        if (savedProperty == null) {
            System.clearProperty(Urls.BASE_URL_PROPERTY);
        } else {
            System.setProperty(Urls.BASE_URL_PROPERTY, savedProperty);
        }
        Urls.BASE_URL = savedBaseUrl;
    }

    @Test
    public void pathGoesToTheChosenRoute() {
        System.clearProperty(Urls.BASE_URL_PROPERTY);
        Urls.BASE_URL = "http://127.0.0.1:8080/";

        // BASE_URL's trailing slash and the path's leading slash join into a single slash.
        assertEquals("http://127.0.0.1:8080/native/config.do", Urls.resolve("/native/config.do"));
    }

    @Test
    public void propertySendsEveryRequestToItsHost() {
        System.setProperty(Urls.BASE_URL_PROPERTY, "http://127.0.0.1:9090");
        Urls.BASE_URL = "https://route-one.example";

        assertEquals("http://127.0.0.1:9090/native/config.do", Urls.resolve("/native/config.do"));
        // The crash-log host is replaced while its path and the query x=1 are kept.
        assertEquals("http://127.0.0.1:9090/upload/upload_crash_log?x=1",
                Urls.resolve("https://api.crashlog.example/upload/upload_crash_log?x=1"));
        // A URL without a path resolves to the bare property value, with no slash added.
        assertEquals("http://127.0.0.1:9090", Urls.resolve("https://route-two.example"));
    }
}
