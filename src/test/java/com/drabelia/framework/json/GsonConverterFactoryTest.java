/*
 * Checks GsonConverterFactory.createDefault() through a real Retrofit whose OkHttp interceptor
 * answers every call itself, so no server is contacted. One test checks the JSON written for a
 * request and the ApiResponse envelope read back. The other checks that extra content after the
 * JSON makes the call fail.
 */
package com.drabelia.framework.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GsonConverterFactoryTest {

    interface Api {
        @POST("echo")
        Call<ApiResponse> send(@Body Map<String, String> body);
    }

    private Request sent;

    /** A Retrofit on the factory whose server records the request and answers with this body. */
    private Api api(String reply) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // This is recorded for the assertions. execute() is synchronous, so it is set by the
            // time the call returns.
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), reply)).build();
        }).build();
        return new Retrofit.Builder().baseUrl("http://localhost/").client(client)
                .addConverterFactory(GsonConverterFactory.createDefault()).build().create(Api.class);
    }

    @Test
    public void sendsJsonAndReadsTheReplyEnvelope() throws IOException {
        ApiResponse reply = api("{\"code\":200,\"message\":\"成功\",\"data\":\"shop01\"}")
                .send(Collections.singletonMap("name", "小店")).execute().body();
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        // The body must be compact JSON with the Chinese text kept as is, and the content type
        // must carry a UTF-8 charset.
        assertEquals("{\"name\":\"小店\"}", body.readUtf8());
        assertEquals("application/json; charset=UTF-8", sent.body().contentType().toString());
        // A code of 200 in the envelope counts as ok, and message and data are read from their own
        // fields.
        assertTrue(reply.isOk());
        assertEquals("成功", reply.getMessage());
        assertEquals("shop01", reply.getData());
    }

    @Test(expected = IOException.class)
    public void aReplyWithContentAfterTheJsonFails() throws IOException {
        // The reply is one complete object followed by another. The converter must reject it with
        // an IOException rather than read just the first object.
        api("{\"code\":200} {}").send(Collections.emptyMap()).execute();
    }
}
