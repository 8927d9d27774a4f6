/*
 * Sends each request with the stored access token as a Bearer header. When the reply's JSON code
 * is 401, it refreshes the token and sends the request once more. isTokenExpired and
 * getResponseBody inspect the reply. refreshToken stores a new token in AppPreferences or falls
 * back to reLogin. buildNewRequest rebuilds the request with whatever token is stored by then.
 * Network builds one instance for its Apis proxy, so the lock serialises refreshes across all
 * requests through it.
 */
package com.drabelia.runbusiness.network;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.network.entity.ReLogin;
import com.drabelia.runbusiness.network.entity.TokenRefreshResult;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 自动刷新Token拦截器
 */
public class TokenInterceptor implements Interceptor {

	private static final String AUTH_BEARER_KEY = "Bearer ";
	private static final int TOKEN_EXPIRED = 401;
	private static final int SUCCESS = 200;

	private Context context;

	private Handler handler;

	public TokenInterceptor(Context context) {
		this.context = context;
		this.handler = new Handler(this.context.getMainLooper());
	}

	@Override
	public Response intercept(Chain chain) throws IOException {

		String accessToken = AppPreferences.getInstance(context).getAccessToken();

		String oldAccessToken = AUTH_BEARER_KEY + accessToken;

		Request request = chain.request().newBuilder()
				.addHeader("Authorization", oldAccessToken)
				.addHeader("accept", "application/json")
				.method(chain.request().method(), chain.request().body())
				.build();
		Response response =  chain.proceed(request);

		//同步方法，避免在并发过程中发生多次刷新Token问题
		synchronized (this) {
			//其他线程已刷新Token：被拒的请求用新Token再发一次
			if (!accessToken.equals(AppPreferences.getInstance(context).getAccessToken()) && isTokenExpired(response)) {
				// Example: requests A and B both send token T1 and get code 401. A takes the lock,
				// refreshes to T2 and retries. B then sees that the stored T2 differs from its T1
				// and retries with T2, so only one refresh happens.
				response.close();
				return chain.proceed(buildNewRequest(chain));
			}

			//判断Token是否失效
			if (isTokenExpired(response)) {
				response.close();
				//刷新Token
				refreshToken();
				//返回最新的请求
				response = chain.proceed(buildNewRequest(chain));
			}
			return response;
		}
	}

	/**
	 * Starts from chain.request(), the request as it reached this interceptor, so the
	 * Authorization header added in intercept is not duplicated. The token is read fresh, so the
	 * request carries any refreshed value.
	 */
	private Request buildNewRequest(Chain chain) {

		Request request = chain.request();

		String accessToken = AppPreferences.getInstance(context).getAccessToken();

		return chain.request()
						.newBuilder()
						.addHeader("Authorization", AUTH_BEARER_KEY + accessToken)
						.addHeader("accept", "application/json")
						.method(request.method(), request.body()).build();
	}

	/**
	 * 根据Response判断Token是否失效
	 */
	private boolean isTokenExpired(Response response) {
		int code;
		try {

			String responseBody = getResponseBody(response);
			// Expiry is judged by the JSON body's code field, not the HTTP status. A body that
			// isn't JSON or lacks an integer code lands in the catch and counts as not expired.
			code = new JSONObject(responseBody).getInt("code");
			// 注意：这里需要根据自己的业务将Http Code对齐一下
			if (code == TOKEN_EXPIRED) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	private void reLogin() {
		// The ReLogin event is posted from the main looper, while the login flag is cleared at
		// once on the calling thread.
		handler.post(() -> RxBus.getInstance().post(new ReLogin()));

		AppPreferences.getInstance(context).setLogin(false);
	}

	/**
	 * 刷新Token
	 *
	 * @throws IOException
	 */
	private void refreshToken() throws IOException {
		String accessToken = AppPreferences.getInstance(context).getAccessToken();
		String oldAccessToken = AUTH_BEARER_KEY + accessToken;

		RequestBody formBody = new FormBody.Builder().build();

		Request refreshTokenRequest = new Request.Builder()
				.addHeader("Authorization", oldAccessToken)
				.addHeader("accept", "application/json")
				.url(Network.BASE_URL + "auth/refresh")
				.post(formBody)
				.build();
		// A bare OkHttpClient has neither this interceptor nor logging, so the refresh call cannot
		// re-enter intercept.
		Response refreshResponse = new OkHttpClient().newCall(refreshTokenRequest).execute();

		// 注意：这里需要根据自己的业务来对接刷新Token的响应逻辑
		if (refreshResponse.code() == SUCCESS) {
			try {
				String responseBody = getResponseBody(refreshResponse);
				int code = new JSONObject(responseBody).getInt("code");
				if (code == SUCCESS) {
					// body().string() still yields the full body here, because getResponseBody
					// read only a clone of the buffer.
					TokenRefreshResult refreshResult = new Gson().fromJson(Objects.requireNonNull(refreshResponse.body()).string(), TokenRefreshResult.class);

					if (refreshResult != null && refreshResult.getData() != null) {
						String newAccessToken = refreshResult.getData().getAccess_token();
						AppPreferences.getInstance(context).setAccessToken(StringUtils.isEmpty(newAccessToken) ? "" : newAccessToken);
					}

				} else {
					reLogin();
				}
			} catch (Exception e) {
				reLogin();
			}
		} else {
			reLogin();
		}
		refreshResponse.close();
	}


	public String getResponseBody(Response response) throws Exception {
		Charset UTF8 = Charset.forName("UTF-8");
		ResponseBody responseBody = response.body();
		BufferedSource source = responseBody.source();
		// Buffering the whole body and reading a clone leaves the original buffer unread. The
		// charset comes from Content-Type and falls back to UTF-8.
		source.request(Long.MAX_VALUE); // Buffer the entire body.
		Buffer buffer = source.buffer();

		MediaType contentType = responseBody.contentType();
		Charset charset = UTF8;
		if (contentType != null) {
			charset = contentType.charset(UTF8);
		}
		return buffer.clone().readString(charset);
	}
}
