/*
 * Checks TokenInterceptor against a fake server: a second interceptor that records each request
 * and answers from a fixed list, so no network is used. A JSON body with code 401, even under HTTP
 * 200, stands for an expired session. In that case the tests expect the interceptor to close the
 * answer, store a new token and send the request again with the new Bearer header. A token changed
 * elsewhere while the first request is in flight is expected to be used for the resend as it
 * stands, and an answer that is not JSON passes through unchanged.
 */
package com.drabelia.runbusiness.network;

import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.drabelia.framework.utils.AppPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    /** A server's answer that remembers whether it was closed. */
    private static class Answer extends ResponseBody {
        private final int status;
        private final Buffer content;
        private boolean closed;

        Answer(int status, String content) {
            this.status = status;
            this.content = new Buffer().writeUtf8(content);
        }

        @Override
        public MediaType contentType() {
            // A 200 answer is labelled JSON and any other status HTML, so the 502 case carries a
            // text/html type.
            return MediaType.parse(status == 200 ? "application/json" : "text/html");
        }

        @Override
        public long contentLength() {
            // -1 marks the length as unknown, so readers consume the buffer until it runs out.
            return -1;
        }

        @Override
        public BufferedSource source() {
            // The same Buffer is returned on every call, so the content can be read only once.
            return content;
        }

        @Override
        public void close() {
            // Only records the close, so a test can assert that the interceptor closed the answer
            // it discarded.
            closed = true;
        }
    }

    private AppPreferences preferences;
    private String token;
    /**
     * The requests in the order they reach the fake server, after TokenInterceptor, so each one's
     * Authorization header is the one actually sent.
     */
    private final List<Request> sent = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Each test starts from a fresh login, so token holds the session the first request goes
        // out with.
        token = logIn();
    }

    /**
     * Saves an order through the interceptor; the server gives the answers in turn, and runs the
     * action while it handles the first request.
     */
    private Response saveOrder(Runnable whileFirstRuns, Answer... answers) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(RuntimeEnvironment.getApplication()))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    // Runs only during the first request, so the token changes after that request
                    // was sent but before its answer returns.
                    if (sent.size() == 1) {
                        whileFirstRuns.run();
                    }
                    // Request n gets answer n, and any request past the end of the list gets the
                    // last answer again. With two answers, requests 1, 2 and 3 get answers 0, 1
                    // and 1.
                    Answer answer = answers[Math.min(sent.size(), answers.length) - 1];
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(answer.status).message("").body(answer).build();
                }).build();
        // A form body can be written more than once, which a resend needs.
        Request request = new Request.Builder().url(Network.BASE_URL + "order/save")
                .post(new FormBody.Builder().add("remark", "x").build()).build();
        return client.newCall(request).execute();
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestSentAgain() throws IOException {
        Answer expired = new Answer(200, "{\"code\":401,\"message\":\"登录已失效，请重新登录\"}");
        Response response = saveOrder(() -> { }, expired, new Answer(200, "{\"code\":200}"));

        assertEquals(2, sent.size());
        // The refresh must have stored a token different from the login's and kept the login flag
        // set.
        assertNotEquals(token, preferences.getAccessToken());
        assertEquals("Bearer " + preferences.getAccessToken(), sent.get(1).header("Authorization"));
        assertTrue(preferences.isLogin());
        assertTrue(expired.closed);
        assertEquals("{\"code\":200}", response.body().string());
    }

    @Test
    public void aTokenChangedInFlightResendsOnlyARefusedRequest() throws IOException {
        // The token changes in flight but the answer is a success, so nothing is sent again.
        saveOrder(() -> preferences.setAccessToken("renewed"), new Answer(200, "{\"code\":200}"));
        assertEquals(1, sent.size());

        // Clearing the list lets sent.size() reach 1 again, so the in-flight hook runs for the
        // second call too.
        sent.clear();
        Answer refused = new Answer(200, "{\"code\":401,\"message\":\"登录已失效，请重新登录\"}");
        Response response = saveOrder(() -> preferences.setAccessToken("renewed again"),
                refused, new Answer(200, "{\"code\":200}"));
        assertEquals(2, sent.size());
        // The resend carries the token set in flight, not a newly fetched one.
        assertEquals("Bearer renewed again", sent.get(1).header("Authorization"));
        assertTrue(refused.closed);
        assertEquals("{\"code\":200}", response.body().string());
    }

    @Test
    public void anAnswerThatIsNotJsonIsPassedOnAsItIs() throws IOException {
        Response response = saveOrder(() -> { }, new Answer(502, "<html>Bad Gateway</html>"));

        assertEquals(1, sent.size());
        // The stored token is unchanged, so no refresh happened for the answer that is not JSON.
        assertEquals(token, preferences.getAccessToken());
        assertEquals(502, response.code());
    }
}
