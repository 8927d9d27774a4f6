/*
 * Declares the backend endpoints used after login; Retrofit maps each one to a relative path under
 * the base URL, returning an Observable of BaseEntity. Callers get the proxy from Network.getApis,
 * so every call passes through TokenInterceptor, which attaches the Bearer token and retries once
 * after a refresh. Most arguments, even on POST routes, travel as URL query parameters. The @Body
 * objects are serialised to JSON by Gson, while the multipart upload is sent as built. Responses
 * typed as raw BaseEntity carry no typed data and fit Network's checkNullData or nullableCheck,
 * while typed ones fit check().
 */
package com.drabelia.runbusiness.network.apis;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.entity.AccountListResult;
import com.drabelia.runbusiness.network.entity.AppVersionInfo;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.DeviceInfoPostBody;
import com.drabelia.runbusiness.network.entity.FileUploadResult;
import com.drabelia.runbusiness.network.entity.MileagePrice;
import com.drabelia.runbusiness.network.entity.OrderDetails;
import com.drabelia.runbusiness.network.entity.OrderListResult;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;
import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.SaveAddressPostBody;
import com.drabelia.runbusiness.network.entity.SaveOrderPostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.network.entity.StatisticsData;
import com.drabelia.runbusiness.network.entity.StatisticsListInfo;
import com.drabelia.runbusiness.network.entity.UsedAddressListResult;
import com.drabelia.runbusiness.network.entity.WeChatPayResult;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With RxJava2CallAdapterFactory.create(), each Observable runs its request synchronously on the
 * subscribing thread, emits one item and completes, so callers pick the thread with subscribeOn. A
 * non-2xx HTTP status arrives as an HttpException error rather than an item. A 401 signalled only
 * in the JSON code is first handled by TokenInterceptor before the Observable sees the response.
 * List endpoints page with page and limit, starting from whatever page number the caller passes,
 * and getStatisticsListInfo filters by start and end date strings.
 */
public interface Apis {

	/**
     * 获取用户信息
	 */
	@GET("auth/info")
	Observable<BaseEntity<ShopInfo>> getUserShopInfo();

	/**
	 * 设置用户上班状态
	 */
	@POST("auth/online")
	Observable<BaseEntity> online();

	/**
	 * 设置用户下班状态
	 */
	@POST("auth/offline")
	Observable<BaseEntity> offline();

	/**
	 * 注销用户
	 */
	@GET("auth/logout")
	Observable<BaseEntity> logout();

	/**
	 * 发送sms
	 */
	@POST("sms/send")
	Observable<BaseEntity> sendSms(@Query("mobile") String mobile, @Query("type") String type);

	/**
	 * 获取订单列表
	 */
	@GET("order/list")
	Observable<BaseEntity<OrderListResult>> getOrderList(@Query("keyword") String keyword,
												 @Query("source_id") String source_id,
												 @Query("status") String status,
												 @Query("page") int page,
												 @Query("limit") int limit);

	/**
	 * 获取打印机类型
	 */
	@GET("printer/type")
	Observable<BaseEntity<ArrayList<PrinterType>>> getPrinterType();

	/**
	 * 绑定打印机
	 */
	@POST("printer/add")
	Observable<BaseEntity> printerAdd(@Query("config") String config, @Query("type") String type);

	/**
	 * 获取绑定的打印机信息
	 */
	@GET("printer/info")
	Observable<BaseEntity<PrinterInfo>> getPrinterInfo();

	/**
	 * 解绑打印机
	 */
	@POST("printer/unbind")
	Observable<BaseEntity> printerUnbind(@Query("id") String id);

	/**
	 * 打印测试页
	 */
	@POST("printer/printer_test")
	Observable<BaseEntity> printerTest(@Query("id") String id);

    /**
     * 获取订单日志
     */
    @GET("order/log")
    Observable<BaseEntity<List<OrderLogInfo>>> getOrderLog(@Query("order_id") String order_id);

	/**
	 * 获取订单详情
	 */
	@GET("order/detail")
	Observable<BaseEntity<OrderDetails>> getOrderDetails(@Query("id") String id);

	/**
	 * 修改密码
	 */
	@POST("auth/password")
	Observable<BaseEntity> modifyPassword(@Query("old_password") String old_password, @Query("new_password") String new_password, @Query("new_password_confirmation") String new_password_confirmation);

	/**
	 * 修改绑定手机
	 */
	@POST("auth/mobile")
	Observable<BaseEntity> modifyMobile(@Query("mobile") String mobile, @Query("smsvcode") String smsvcode);

	/**
	 * 修改店铺资料
	 */
	@POST("auth/profile")
    Observable<BaseEntity> profile(@Body ProfilePostBody postBody);

	/**
	 * 获取地址列表
	 */
	@GET("address/list")
	Observable<BaseEntity<UsedAddressListResult>> getUsedAddressList(@Query("keyword") String keyword,
															 @Query("page") int page,
															 @Query("limit") int limit);
	/**
	 * 更新设备信息
	 */
	@POST("auth/device")
    Observable<BaseEntity> updateDeviceInfo(@Body DeviceInfoPostBody postBody);

    /**
     * 获取里程价格
     */
    @GET("order/mileage_price")
	Observable<BaseEntity<MileagePrice>> getMileagePrice(@Query("lat") String lat,
												 @Query("lng") String lng,
												 @Query("money") String money,
												 @Query("is_photo") String is_photo);
    /**
     * 保存新地址
     */
    @POST("address/save")
    Observable<BaseEntity> saveAddress(@Body SaveAddressPostBody postBody);

	/**
	 * 保存订单
	 */
	@POST("order/save")
	Observable<BaseEntity> saveOrder(@Body SaveOrderPostBody postBody);

	/**
	 * 设置订单自动打印
	 */
	@GET("order/print_order")
	Observable<BaseEntity> setOrderPrinter(@Query("order_id") String order_id);

	/**
	 * 订单小费
	 */
	@POST("order/tip")
	Observable<BaseEntity> addOrderTip(@Query("order_id") String order_id, @Query("tip") String tip);

	/**
     * 获取收入统计
	 */
	@GET("statistic/data")
	Observable<BaseEntity<StatisticsData>> getStatisticsData();

	/**
	 * 获取收入统计列表
	 */
	@GET("statistic/list")
	Observable<BaseEntity<StatisticsListInfo>> getStatisticsListInfo(@Query("start_date") String start_date,
															 @Query("end_date") String end_date);

    /**
     * 获取后台版本信息
     */
    @GET("app_version/latest")
	Observable<BaseEntity<AppVersionInfo>> getAppVersion(@Query("platform") String platform);


	/**
	 * 获取收益明细
     */
	@GET("shop_account/list")
	Observable<BaseEntity<AccountListResult>> getAccountList(@Query("page") int page,
													 @Query("limit") int limit);

    /**
     * 阿里支付
     */
    @POST("alipay/pay")
    Observable<BaseEntity<String>> aliPay(@Query("category_id") String category_id,@Query("money") String money);

    /**
     * 微信支付
     */
    @POST("wechat_pay/pay")
    Observable<BaseEntity<WeChatPayResult>> weChatPay(@Query("category_id") String category_id,@Query("money") String money);

	/**
	 * 图片上传
	 */
	@POST("file")
	Observable<BaseEntity<FileUploadResult>> fileUpload(@Body MultipartBody requestBody);


}
