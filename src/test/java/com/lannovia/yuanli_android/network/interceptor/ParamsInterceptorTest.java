/*
 * Exercises ParamsInterceptor through a plain OkHttpClient against a local MockWebServer, with one
 * header and one form parameter configured. setUp starts the server and builds the client. Each
 * test sends requests through send, which queues one canned reply per request and reads back the
 * request the server recorded. The assertions cover where the header lands for each kind of
 * request and which bodies get the form parameter.
 */
package com.lannovia.yuanli_android.network.interceptor;

import static org.junit.Assert.assertEquals;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ParamsInterceptorTest {

    /**
     * One server per test instance; JUnit creates a new instance for each test, and tearDown shuts
     * the server down.
     */
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        ParamsInterceptor interceptor = new ParamsInterceptor.Builder()
                .addHeader("Authorization", "Bearer token-1")
                .addFormParam("uid", "7")
                .build();
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(Request.Builder request) throws Exception {
        // Enqueues exactly one reply per call so each request is answered, and takeRequest then
        // returns the requests in order.
        server.enqueue(new MockResponse().setBody("{}"));
        // Closing the response releases the connection; the response body itself is never read.
        client.newCall(request.url(server.url("/api/user/index")).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void formPostGetsTokenHeaderAndUidAfterItsOwnFields() throws Exception {
        RecordedRequest recorded = send(new Request.Builder().post(new FormBody.Builder().add("page", "1").build()));

        assertEquals("Bearer token-1", recorded.getHeader("Authorization"));
        // The configured field is appended after the caller's own field, which gives page=1&uid=7.
        assertEquals("page=1&uid=7", recorded.getBody().readUtf8());
    }

    @Test
    public void getAndMultipartKeepTheirBodiesButGetTheHeader() throws Exception {
        RecordedRequest get = send(new Request.Builder().get());
        assertEquals("Bearer token-1", get.getHeader("Authorization"));
        // A GET has no body, and none is added.
        assertEquals(0, get.getBodySize());

        RecordedRequest multipart = send(new Request.Builder().post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("file", "a").build()));
        assertEquals("Bearer token-1", multipart.getHeader("Authorization"));
        // The multipart body passes through without the uid field, while the header is still
        // added.
        assertEquals(false, multipart.getBody().readUtf8().contains("uid"));
    }
}
