/*
 * Declares the login endpoint, which Network.getAuthApis serves through BaseAuthInterceptor, so
 * the request carries no Bearer token.
 */
package com.drabelia.runbusiness.network.apis;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.LoginResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApis {

    /**
     * Credentials, platform, device id and app version are all sent as URL query parameters of
     * this POST.
     */
    @POST("auth/login")
    Observable<BaseEntity<LoginResult>> login(@Query("username") String username,
                                      @Query("password") String password,
                                      @Query("platform") String platform,
                                      @Query("device_id") String device_id,
                                      @Query("app_version") String app_version);
}
