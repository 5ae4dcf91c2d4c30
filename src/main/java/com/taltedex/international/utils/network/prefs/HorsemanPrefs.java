/*
 * Process-wide store for login, account and app settings, backed by a Tray preference module, that
 * also builds and caches the Retrofit APIService. get creates the single instance on its first
 * call. Accessors such as saveToken and getToken each read or write one key, so values persist
 * across restarts. logout blanks the account, profile and token keys and then notifies registered
 * LoginStatusListeners. The OkHttp client reads the stored token on every request and sends it as
 * the Authorization header, so a newly saved token is used without rebuilding the API.
 */
package com.taltedex.international.utils.network.prefs;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltedex.international.bean.MenuNamesRoot;
import com.taltedex.international.common.UrlConstant;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.StringUtil;
import com.taltedex.international.utils.network.APIService;
import com.taltedex.international.utils.network.api.HttpLogger;
import com.taltedex.international.utils.network.api.converter.JsonConverterFactory;
import com.taltedex.international.utils.network.model.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.grandcentrix.tray.TrayPreferences;
import net.grandcentrix.tray.core.TrayStorage;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HorsemanPrefs {

    /**
     * Persisted state in this class is read and written through this module.
     */
    private final ModulePreference preferences;

    /**
     * Null until getApi or refreshApi builds it. refreshApi replaces it wholesale, so instances
     * handed out earlier keep their old client.
     */
    private APIService api;

    /**
     * Context from the first get call, kept for the singleton's lifetime.
     */
    private Context context;
    /**
     * Connect and read timeouts in seconds, applied to the OkHttp client.
     */
    private static final int TIMEOUT_CONNECTION = 60;
    private static final int TIMEOUT_READ = 60;



    /**
     * Stored data is addressed by these exact strings, so renaming a key loses any value already
     * saved under the old name.
     */
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_ID_AREA  = "KEY_USER_ID_AREA";
    private static final String KEY_USER_USERNAME  = "KEY_USER_USERNAME";
    private static final String KEY_USER_ID_CARD  = "KEY_USER_ID_CARD";
    private static final String KEY_USER_MOBILE  = "KEY_USER_MOBILE";
    private static final String KEY_USER_NICKNAME  = "KEY_USER_NICKNAME";
    private static final String KEY_USER_SEX  = "KEY_USER_SEX";
    private static final String KEY_USER_ONLINE = "KEY_USER_ONLINE";
    private static final String KEY_LANG_CODE = "KEY_LANG_CODE";



    /**
     * KEY_TOKEN holds the value the client sends as Authorization. KEY_ACCESS_TOKEN is stored
     * separately and is not read when the client is built.
     */
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_TOKEN_TIMESTAMP = "KEY_TOKEN_TIMESTAMP";
    private static final String KEY_PWD = "KEY_PWD";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_USER_LOGGED_IN = "KEY_USER_LOGGED_IN";
    private static final String KEY_AGREE_USER_AGREEMENT = "KEY_AGREE_USER_AGREEMENT";
    private static final String KEY_REMEMBER_ACCOUNT = "KEY_REMEMBER_ACCOUNT";
    private static final String KEY_PASS_FINGERPRINT = "KEY_PASS_FINGERPRINT";

    private static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    private static final String KEY_IS_FIRST = "KEY_IS_FIRST";

    /**
     * Holds one pending message between pushLogoutMessage and popLogoutMessage.
     */
    private static final String KEY_LOGOUT_MESSAGE = "KEY_LOGOUT_MESSAGE";

    private static final String KEY_SYSTEM_NOTICE_ID = "KEY_SYSTEM_NOTICE_ID";


    private static final String KEY_UUID = "KEY_UUID";





    /**
     * True only when the saved account and the saved fingerprint account are both non-empty and
     * equal. For example, "abc" with "abc" gives true, while a never-saved fingerprint reads as ""
     * and gives false. Reads through the singleton field, which is this instance, since only get
     * constructs one.
     */
    public boolean isOpenFingerprintLogin() {
        String account = singleton.getAccount();
        String fingerprint = singleton.getFingerprint();
        LogUtil.v("account: " + account + " fingerprint :" + fingerprint);
        return !account.isEmpty() && !fingerprint.isEmpty()&&account.equals(fingerprint);
    }


    /**
     * Session callbacks; logout fires onLogout after the session keys have been cleared.
     */
    public interface LoginStatusListener {
        void onLogin();
        void onLogout();
    }

    /**
     * Inside this class this nested name shadows the package's top-level OnlineStatusListener, so
     * the two types are not interchangeable.
     */
    public interface OnlineStatusListener {
        void online();
        void offline();
    }

    /**
     * Created lazily on the first add; null means no listener was ever registered.
     */
    private List<LoginStatusListener> loginStatusListeners;
    private List<OnlineStatusListener> onlineStatusListeners;


    /**
     * Uses the app's package name as the Tray module name, with version 1. Tray keys stored data
     * by module name, so the name must stay stable for saved values to be found.
     */
    private class ModulePreference extends TrayPreferences {
        private static final int VERSION = 1;

        public ModulePreference(Context context) {
            super(context, context.getPackageName(), VERSION, TrayStorage.Type.DEVICE);
        }

    }

    /**
     * volatile so that, under the double-checked get, other threads see a fully constructed
     * instance.
     */
    private static volatile HorsemanPrefs singleton;

    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check
     * inside the lock stops two racing threads from each building one. Only the context passed on
     * the first call is kept; later ones are ignored.
     */
    public static HorsemanPrefs get(Context context) {
        if (singleton == null) {
            synchronized (HorsemanPrefs.class) {
                if (singleton == null) {
                    singleton = new HorsemanPrefs(context);
                }
            }
        }
        return singleton;
    }

    /**
     * Scans the whole list and keeps the name of the last entry whose language code equals the
     * stored code, or "" if none match. With nothing saved the code is "zh_CN", so a list of en_US
     * then zh_CN entries yields the zh_CN name. getLangCode is re-read for each entry.
     */
    public String getLanguageName(ArrayList<MenuNamesRoot> arrayList) {
        String value = "";
        for (int i = 0; i < arrayList.size(); i++) {
            MenuNamesRoot menuNames = arrayList.get(i);
            if (menuNames.language.code.equals(getLangCode())) {
                value = menuNames.name;
            }
        }

        return value;
    }


    /**
     * Private so that instances come only from get.
     */
    private HorsemanPrefs(Context context) {
        this.context = context;
        preferences = new ModulePreference(context);
    }

    /**
     * Overwrites any message that has not yet been popped.
     */
    public void pushLogoutMessage(String message) {
        preferences.put(KEY_LOGOUT_MESSAGE, message);
    }

    /**
     * Read-once: the message is removed as it is returned, so a second call gives null until
     * another push.
     */
    public String popLogoutMessage() {
        if (preferences.contains(KEY_LOGOUT_MESSAGE)) {
            String message = preferences.getString(KEY_LOGOUT_MESSAGE, null);
            preferences.remove(KEY_LOGOUT_MESSAGE);
            return message;
        }
        return null;
    }

    /**
     * false when the key was never written.
     */
    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_USER_LOGGED_IN, false);

    }

    public void setLoggedInUser(User user) {

    }

    /**
     * Defaults to true, so a fresh install reads as first run until saveIsFirst(false).
     */
    public boolean getIsFirst() {
        return preferences.getBoolean(KEY_IS_FIRST,true);
    }

    public void saveIsFirst(boolean isFirst) {
        preferences.put(KEY_IS_FIRST,isFirst);
    }


    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN,null);
    }

    public void saveAccessToken(String accessToken) {
        preferences.put(KEY_ACCESS_TOKEN,accessToken);
    }


    /**
     * Null when no token is saved; the API interceptor calls this on every request.
     */
    public String getToken() {

        return preferences.getString(KEY_TOKEN, null);

    }

    public void saveTokenTimestamp(long timestamp) {
        preferences.put(KEY_TOKEN_TIMESTAMP, timestamp);
    }


    /**
     * Returns 0 when no timestamp has been saved.
     */
    public long getTokenTimestamp() {
        return preferences.getLong(KEY_TOKEN_TIMESTAMP, 0);
    }

    public void saveToken(String token) {
        preferences.put(KEY_TOKEN, token);
    }

    public void savePwd(String pwd) {
        LogUtil.v("savePwd");
        preferences.put(KEY_PWD, pwd);
    }

    /**
     * Returns "" rather than null when unset, as getAccount and getFingerprint also do.
     */
    public String getPwd() {
        return preferences.getString(KEY_PWD, "");
    }

    public void saveAccount(String account) {
        preferences.put(KEY_ACCOUNT, account);
    }

    public String getAccount() {
        return preferences.getString(KEY_ACCOUNT, "");
    }


    /**
     * Account string bound to fingerprint login; isOpenFingerprintLogin compares it with
     * getAccount.
     */
    public String getFingerprint() {
        return preferences.getString(KEY_PASS_FINGERPRINT, "");
    }

    public void saveFingerprint(String fingerprint) {
        preferences.put(KEY_PASS_FINGERPRINT, fingerprint);
    }

    public void saveAgreement(boolean aBoolean) {
        preferences.put(KEY_AGREE_USER_AGREEMENT, aBoolean);
    }

    public boolean getAgreement() {
        return preferences.getBoolean(KEY_AGREE_USER_AGREEMENT, false);
    }


    public void saveRememberAccount(boolean aBoolean) {
        preferences.put(KEY_REMEMBER_ACCOUNT, aBoolean);
    }

    public boolean getRememberAccount() {
        return preferences.getBoolean(KEY_REMEMBER_ACCOUNT, false);
    }

    public void saveLangCode(String string) {
        preferences.put(KEY_LANG_CODE, string);
    }

    /**
     * Falls back to "zh_CN" when no language was saved; getLanguageName matches entries against
     * this value.
     */
    public String getLangCode() {
        return preferences.getString(KEY_LANG_CODE, "zh_CN");
    }


    public String getKeySystemNoticeId() {
        return preferences.getString(KEY_SYSTEM_NOTICE_ID,null);
    }

    public void saveSystemNoticeId(String systemNoticeId) {
        preferences.put(KEY_SYSTEM_NOTICE_ID,systemNoticeId);
    }

    public void setMobile(String mobile) {
        preferences.put(KEY_USER_MOBILE,mobile);
    }

    /**
     * Sets account and password to "", the user id to 0, the profile fields and both tokens to
     * null, the logged-in flag to false and the token timestamp to 0. Only then does it fire
     * onLogout, so listeners see the cleared state. The first-run, agreement, remember-account,
     * fingerprint, language and notice-id keys are left untouched.
     */
    public void logout() {

        preferences.put(KEY_ACCOUNT, "");
        preferences.put(KEY_PWD, "");

        preferences.put(KEY_USER_ID, 0L);
        preferences.put(KEY_USER_ID_AREA, null);
        preferences.put(KEY_USER_USERNAME, null);
        preferences.put(KEY_USER_ID_CARD, null);
        preferences.put(KEY_USER_MOBILE, null);
        preferences.put(KEY_USER_NICKNAME, null);
        preferences.put(KEY_USER_SEX, null);
        preferences.put(KEY_USER_LOGGED_IN, false);
        preferences.put(KEY_TOKEN_TIMESTAMP, 0);
        preferences.put(KEY_TOKEN, null);
        preferences.put(KEY_ACCESS_TOKEN, null);

        dispatchLogoutEvent();


    }

    /**
     * false when the online key was never written.
     */
    public boolean isOnline() {
        return preferences.getBoolean(KEY_USER_ONLINE, false);
    }

    public void online() {

    }

    public void offline() {

    }

    /**
     * Creates the list lazily; the same listener added twice is notified twice.
     */
    public void addLoginStatusListener(LoginStatusListener listener) {
        if (loginStatusListeners == null) {
            loginStatusListeners = new ArrayList<>();
        }
        loginStatusListeners.add(listener);
    }

    /**
     * Removes one registration per call; does nothing if no listener was ever added.
     */
    public void removeLoginStatusListener(LoginStatusListener listener) {
        if (loginStatusListeners != null) {
            loginStatusListeners.remove(listener);
        }
    }

    private void dispatchLoginEvent() {
        List<LoginStatusListener> listeners = loginStatusListeners;
        if (listeners != null && !listeners.isEmpty()) {
            for (LoginStatusListener listener : loginStatusListeners) {
                listener.onLogin();
            }
        }
    }

    /**
     * The local copy serves only the null and empty check, and the loop walks the live list. A
     * callback must therefore not add or remove login listeners while it runs.
     */
    private void dispatchLogoutEvent() {
        List<LoginStatusListener> listeners = loginStatusListeners;
        if (listeners != null && !listeners.isEmpty()) {
            for (LoginStatusListener listener : loginStatusListeners) {
                listener.onLogout();
            }
        }
    }

    /**
     * Takes the nested HorsemanPrefs.OnlineStatusListener, so an object implementing only the
     * top-level interface cannot be registered.
     */
    public void addOnlineStatusListener(OnlineStatusListener listener) {
        if (onlineStatusListeners == null) {
            onlineStatusListeners = new ArrayList<>();
        }
        onlineStatusListeners.add(listener);
    }

    public void removeOnlineStatusListener(OnlineStatusListener listener) {
        if (onlineStatusListeners != null) {
            onlineStatusListeners.remove(listener);
        }
    }

    private void dispatchOnlineEvent() {
        List<OnlineStatusListener> listeners = onlineStatusListeners;
        if (listeners != null && !listeners.isEmpty()) {
            for (OnlineStatusListener listener : onlineStatusListeners) {
                listener.online();
            }
        }
    }

    private void dispatchOfflineEvent() {
        List<OnlineStatusListener> listeners = onlineStatusListeners;
        if (listeners != null && !listeners.isEmpty()) {
            for (OnlineStatusListener listener : onlineStatusListeners) {
                listener.offline();
            }
        }
    }

    /**
     * Always builds a new APIService and replaces the cached one, even when one already exists.
     */
    public void refreshApi() {

        createApi();
    }

    /**
     * Builds the service on first use and returns the cached instance afterwards.
     */
    public APIService getApi() {

        if (api == null) {
            createApi();
        }
        return api;
    }


    public APIService getBodyApi() {

        if (api == null) {
            createApi();
        }
        return api;
    }

    private void createBodyApi() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        final String token = getToken();
                        if (StringUtil.isEmpty(token)) {
                            Request original = chain.request();
                            Request request = original.newBuilder()

                                    .build();
                            return chain.proceed(request);
                        } else {
                            LogUtil.d("添加请求头");
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("Authorization", token)
                                    .build();

                            return chain.proceed(request);
                        }
                    }
                })
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .build();


        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy/MM/dd HH:mm:ss")
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.HTTP_PRO)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        api = retrofit.create(APIService.class);
    }

    /**
     * Application interceptors run before network interceptors, so the BODY-level logger records
     * each request after the Authorization header has been added.
     */
    private void createApi() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is fetched per request rather than captured at build time, so
                        // a later saveToken needs no refreshApi. When StringUtil.isEmpty reports
                        // it empty, the request goes out with its headers unchanged.
                        final String token = getToken();
                        if(StringUtil.isEmpty(token)){
                            Request original = chain.request();
                            Request request = original.newBuilder()

                                    .build();
                            return chain.proceed(request);
                        }else {
                            LogUtil.d("添加请求头");
                            Request original = chain.request();
                            // header() replaces any Authorization value the request already
                            // carried, and the token is sent exactly as stored.
                            Request request = original.newBuilder()
                                    .header("Authorization", token)
                                    .build();
                            return chain.proceed(request);
                        }

                    }
                })
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .build();


        // Date values handled through this Gson instance use the slash-separated pattern with a
        // 24-hour clock.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy/MM/dd HH:mm:ss")
                .create();
        // RxJava2CallAdapterFactory lets APIService methods return RxJava 2 types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.HTTP_PRO)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        api = retrofit.create(APIService.class);
    }

}
