/*
 * Adds an "accept: application/json" header to each request and forwards it otherwise unchanged;
 * it attaches no token, so requests go out before any login.
 */
package com.drabelia.runbusiness.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class BaseAuthInterceptor implements Interceptor {


	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		// 重新组装请求参数
		Request newRequest = request.newBuilder()
				.addHeader("accept", "application/json")
				.method(request.method(), request.body())
				.build();
		return chain.proceed(newRequest);
	}
}
