/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of the
 * server's response envelope. Relative paths resolve against the base URL of the shared Retrofit
 * instance, and that instance's Gson converter both serializes @Body maps to JSON and parses
 * responses. Most endpoints wrap a typed payload in HttpResponse for HttpDefaultObserver to
 * unwrap. saveLanguage returns HttpNoDataResponse, which HttpNoDataObserver handles. Parameters
 * travel as query strings (@QueryMap), form fields (@FieldMap) or a JSON body (@Body).
 */
package com.taltedex.international.utils.network;

import com.taltedex.international.bean.AccountsResponse;
import com.taltedex.international.bean.BannerResponse;
import com.taltedex.international.bean.BottomMenuResponse;
import com.taltedex.international.bean.DataResponse;
import com.taltedex.international.bean.LanguageResponse;
import com.taltedex.international.bean.MenuResponse;
import com.taltedex.international.bean.SettingMenuResponse;
import com.taltedex.international.bean.SystemNoticeBean;
import com.taltedex.international.bean.UserResponse;
import com.taltedex.international.utils.network.api.HttpNoDataResponse;
import com.taltedex.international.utils.network.api.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit API Service
 */
public interface APIService {

    int PER_PAGE_MAX = 100;
    int PER_PAGE_DEFAULT = 10;
    /**
     * SimpleDateFormat-style pattern with a 24-hour clock, for example 2020/01/05 14:03:09.
     */
    String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

    /**
     * Each map entry becomes one URL query parameter.
     */
    @GET("users/findOne")
    Observable<HttpResponse<UserResponse>> getUserInfo(@QueryMap Map<String, String> options);

    @GET("menus/findSettingMenuTree")
    Observable<HttpResponse<SettingMenuResponse>> findSettingMenuTree();

    /**
     * These two POST calls send no body; only the path differs between the tree and the flat menu
     * variants.
     */
    @POST("menus/findUserAppMenuTree")
    Observable<HttpResponse<MenuResponse>> getAppMenu();

    @POST("menus/findUserAppMenus")
    Observable<HttpResponse<MenuResponse>> getAppMenuV2();

    @GET("menus/findUserFootMenuTree")
    Observable<HttpResponse<BottomMenuResponse>> findUserFootMenuTree();

    @FormUrlEncoded
    @POST("carouselShow/findByEnabled")
    Observable<HttpResponse<BannerResponse>> getBanner(@FieldMap Map<String, Object> map);

    /**
     * The map is sent as a JSON object; the reply carries no data field.
     */
    @POST("users/saveLanguage")
    Observable<HttpNoDataResponse> saveLanguage(@Body Map<String, Object> map);

    @GET("languages/findPage")
    Observable<HttpResponse<LanguageResponse>> getLanguagesList();

    @GET("users/getAccountsInfo")
    Observable<HttpResponse<AccountsResponse>> getAccountsInfo(@QueryMap Map<String, String> map);

    /**
     * With a raw Map type, Gson parses the data field into an untyped map, so callers must look up
     * keys and cast values themselves.
     */
    @POST("users/switchAccount")
    Observable<HttpResponse<Map>> switchAccount(@Body Map<String, String> map);


    @GET("notice/systemNoticeInfo")
    Observable<HttpResponse<SystemNoticeBean>> getSystemNotice(@QueryMap Map<String, String> map);


    @POST("notice/setRead")
    Observable<HttpResponse<Map>> readSystemNotice(@Body Map<String, Object> map);

    //获取menu 气泡红点 消息条数
    @GET("menus/findUserAppMenuNoteCount")
    Observable<HttpResponse<Integer>> getAppMenuNoteCount(@QueryMap Map<String, String> options);

    //获取浮动人工按钮图片
    @GET("upgrade/getaibtn")
    Observable<HttpResponse<Map>> getFloatBtnImage(@QueryMap Map<String, String> options);

    //提交认证信息
    @POST("authentication")
    Observable<HttpResponse<DataResponse>> userAuthentication(@Body Map<String, String> map);

}
