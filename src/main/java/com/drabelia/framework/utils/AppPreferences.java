/*
 * Wraps one private SharedPreferences file, named by PrefKeys.PREFS_NAME, behind a process-wide
 * instance. The instance offers typed getters and setters for app flags, tokens, language, channel
 * and the signed-in user's profile. getInstance must run before any other method, because its
 * constructor assigns the static prefs that every accessor reads. Each setter opens its own editor
 * and calls apply, so the in-memory value changes at once and the disk write happens later in the
 * background. The password alone bypasses the file and lives in a static field for the life of the
 * process.
 */
package com.drabelia.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用程序全局设置存储
 *
 */
public class AppPreferences {

	/**
	 * Keys for app-level values; every key here and in UserKeys lives in the same file, so one
	 * name must not be stored with two different value types, since a typed getter throws
	 * ClassCastException on a mismatch.
	 */
	public static class PrefKeys {
		public static final String PREFS_NAME = "AppShared";
		public static final String FIRST_START = "FirstStart";
		public static final String CHANNEL_CACHE = "ChannelCache";
		public static final String DICTIONARY_COMPLETE = "DictionaryComplete";
		public static final String ACCESS_TOKEN = "AccessToken";
		public static final String REFRESH_TOKEN = "RefreshToken";
		public static final String LANGUAGE = "Language";
		public static final String LANGUAGE_PARAMS = "LanguageParams";
		public static final String DEVICE_TOKEN = "DeviceToken";
	}

	/**
	 * Keys for the signed-in user's fields; PASSWORD is only ever removed from the file, never
	 * written, and SEX holds an int rather than a string.
	 */
	public static class UserKeys {
		public static final String ID = "id";
		public static final String ACCOUNT = "account";
		public static final String PASSWORD = "password";
		public static final String TRUE_NAME = "true_name";
		public static final String SEX = "sex";
		public static final String USER_FACE = "user_face";
		public static final String IS_LOGIN = "isLogin";
		public static final String USER_NAME = "user_name";
		public static final String REAL_NAME = "real_name";
		public static final String WECHAT_PAY_APP_ID = "wechat_pay_app_id";
	}

	/**
	 * Assigned by the constructor and read by every accessor; it stays null, and each accessor
	 * throws a NullPointerException, until getInstance has run once.
	 */
	private static SharedPreferences prefs;
	private static AppPreferences instance;
	/** The password is kept in memory only, never in the preferences file. */
	private static String password = "";

	private static final Object LOCK = new Object();

	private AppPreferences(Context context) {
		prefs = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 获取实例化对象
	 *
	 * @param context
	 * @return
	 */
	public static AppPreferences getInstance(Context context) {
		if (instance == null) {
			synchronized (LOCK) {
				// The application context is kept so the preferences do not hold on to the
				// Activity or Service that first asked for them.
				instance = new AppPreferences(context.getApplicationContext());
			}
		}
		return instance;
	}

	public void release() {

	}

	/**
	 * 是否是第一次启动
	 *
	 * @return 第一次：true；不是第一次：false
	 */
	public boolean isFirstStart() {
		// Defaults to true when the key was never written, so a fresh install reports a first
		// start until markFirstStartDone runs.
		return prefs.getBoolean(PrefKeys.FIRST_START, true);
	}

	/**
	 * 标记第一次启动已经完成
	 */
	public void markFirstStartDone() {
		prefs.edit().putBoolean(PrefKeys.FIRST_START, false).apply();
	}

	/**
	 * 获取访问令牌
	 *
	 * @return 访问令牌
	 */
	public String getAccessToken() {
		// An empty string means no token has been saved, or logout has cleared it.
		return prefs.getString(PrefKeys.ACCESS_TOKEN, "");
	}

	/**
	 * 设置访问令牌
	 *
	 * @param token
	 *            访问令牌
	 */
	public void setAccessToken(String token) {
		prefs.edit().putString(PrefKeys.ACCESS_TOKEN, token).apply();
	}

	/**
	 * 获取刷新令牌
	 *
	 * @return 刷新令牌
	 */
	public String getRefreshToken() {
		return prefs.getString(PrefKeys.REFRESH_TOKEN, "");
	}

	/**
	 * 设置刷新令牌
	 *
	 * @param token
	 *            刷新令牌
	 */
	public void setRefreshToken(String token) {
		prefs.edit().putString(PrefKeys.REFRESH_TOKEN, token).apply();
	}

	/**
	 * 获取语言设置
	 *
	 * @return 语言
	 */
	public String getLanguage() {
		return prefs.getString(PrefKeys.LANGUAGE, "");
	}

	/**
	 * 设置语言
	 *
	 * @param language
	 *            语言
	 */
	public void setLanguage(String language) {
		prefs.edit().putString(PrefKeys.LANGUAGE, language).apply();
	}

	/**
	 * 获取应用程序的应用渠道
	 *
	 * @return 应用渠道
	 */
	public String getChannelCache() {
		return prefs.getString(PrefKeys.CHANNEL_CACHE, "");
	}

	/**
	 * 设置应用程序的应用渠道
	 *
	 * @param channel
	 *            渠道
	 */
	public void setChannelCache(String channel) {
		prefs.edit().putString(PrefKeys.CHANNEL_CACHE, channel).apply();
	}

	/**
	 * 获取设备令牌
	 *
	 * @return 设备令牌
	 */
	public String getDeviceToken() {
		return prefs.getString(PrefKeys.DEVICE_TOKEN, "");
	}

	/**
	 * 设置设备令牌
	 *
	 * @param deviceToken
	 *            设备令牌
	 */
	public void setDeviceToken(String deviceToken) {
		prefs.edit().putString(PrefKeys.DEVICE_TOKEN, deviceToken).apply();
	}

	/**
	 * 是否已经登录
	 *
	 * @return 已经登录：true；未登录：false
	 */
	public boolean isLogin() {
		return prefs.getBoolean(UserKeys.IS_LOGIN, false);
	}

	/**
	 * 设置登录标志
	 *
	 * @param isLogin
	 *            已经登录：true；未登录：false
	 */
	public void setLogin(boolean isLogin) {
		prefs.edit().putBoolean(UserKeys.IS_LOGIN, isLogin).apply();
	}

	/**
	 * 注销
	 */
	public void logout() {
		// Only the login flag and the access token are reset; the refresh token, id, account and
		// other profile fields stay in the file. The two edits are applied separately, not as one
		// atomic change.
		prefs.edit().putBoolean(UserKeys.IS_LOGIN, false).apply();
		prefs.edit().putString(PrefKeys.ACCESS_TOKEN, "").apply();
	}

	/**
	 * 标记字典数据更新已经完成
	 */
	public void markDictionaryComplete() {
		prefs.edit().putBoolean(PrefKeys.DICTIONARY_COMPLETE, true).apply();
	}

	/**
	 * 字典数据是否更新已经完成
	 *
	 * @return true | false
	 */
	public boolean isDictionaryComplete() {
		return prefs.getBoolean(PrefKeys.DICTIONARY_COMPLETE, false);
	}


	public String getLanguageParams() {
		// Unlike the other string getters, a missing value yields "chinese" rather than an empty
		// string.
		return prefs.getString(PrefKeys.LANGUAGE_PARAMS, "chinese");
	}

	public void setLanguageParams(String languageParams) {
		prefs.edit().putString(PrefKeys.LANGUAGE_PARAMS, languageParams).apply();
	}

	public String getRealName() {
		return prefs.getString(UserKeys.REAL_NAME, "");
	}

	public void setRealName(String realName) {
		prefs.edit().putString(UserKeys.REAL_NAME, realName).apply();
	}

	public String getAccount() {
		return prefs.getString(UserKeys.ACCOUNT, "");
	}

	public void setAccount(String account) {
		prefs.edit().putString(UserKeys.ACCOUNT, account).apply();
	}

	public String getUserFace() {
		return prefs.getString(UserKeys.USER_FACE, "");
	}

	public String getId() {
		return prefs.getString(UserKeys.ID, "");
	}

	public void setId(String id) {
		prefs.edit().putString(UserKeys.ID, id).apply();
	}

	/**
	 * Each field is written by its own edit and apply, and IS_LOGIN is set to true last. userName
	 * is stored under USER_NAME, which getUserName reads.
	 */
	public void saveUserInfo(String id, String loginName, String userName, int gender, String userFace){
		prefs.edit().putString(UserKeys.ID, id).apply();
		prefs.edit().putString(UserKeys.ACCOUNT, loginName).apply();
		prefs.edit().putString(UserKeys.USER_NAME, userName).apply();
		prefs.edit().putString(UserKeys.USER_FACE, userFace).apply();
		// Stored with putInt to match getSex; reading SEX with any other typed getter throws
		// ClassCastException.
		prefs.edit().putInt(UserKeys.SEX, gender).apply();
		prefs.edit().putBoolean(UserKeys.IS_LOGIN, true).apply();
	}

	public String getUserName() {
		return prefs.getString(UserKeys.USER_NAME, "");
	}

	public void setUserName(String userName) {
		prefs.edit().putString(UserKeys.USER_NAME, userName).apply();
	}

	public String getPassword() {
		// Returns an empty string until setPassword runs in this process, and the value is gone
		// once the process ends because it is never persisted.
		return password;
	}

	public void setPassword(String password) {
		AppPreferences.password = password;
		// Drops a copy that an earlier version stored in plain text.
		prefs.edit().remove(UserKeys.PASSWORD).apply();
	}

	public int getSex() {
		// Defaults to 0 when saveUserInfo has never stored a gender.
		return prefs.getInt(UserKeys.SEX, 0);
	}

	public String getWechatPayAppId() {
		return prefs.getString(UserKeys.WECHAT_PAY_APP_ID, "");
	}

	public void setWechatPayAppId(String appId) {
		prefs.edit().putString(UserKeys.WECHAT_PAY_APP_ID, appId).apply();
	}
}
