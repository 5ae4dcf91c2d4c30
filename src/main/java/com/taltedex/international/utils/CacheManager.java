/*
 * Stores each kind of fetched data as one JSON string in a private SharedPreferences file, under
 * one fixed key per kind, and reads it back with Gson into the given type. Each typed save and get
 * pair only chooses a key and a type and then goes through the shared save and get helpers. A save
 * replaces whatever was stored under that key, and a get returns null when nothing was saved.
 */
package com.taltedex.international.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltedex.international.bean.BannerResponse;
import com.taltedex.international.bean.BottomMenuResponse;
import com.taltedex.international.bean.LanguageResponse;
import com.taltedex.international.bean.LoginBasicResponse;
import com.taltedex.international.bean.Menu;
import com.taltedex.international.bean.MenuResponse;
import com.taltedex.international.bean.SettingMenuResponse;
import com.taltedex.international.bean.UserResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 离线缓存: 每类数据以 JSON 存在 SharedPreferences 中, 没有缓存时返回 null。
 */
public class CacheManager {

    private static final String CACHE_NAME = "data_cache";
    private static final Gson gson = new Gson();

    private static void save(Context context, String key, Object data) {
        // apply writes to disk asynchronously, but a get made straight afterwards already sees the
        // new value in memory.
        prefs(context).edit().putString(key, gson.toJson(data)).apply();
    }

    private static <T> T get(Context context, String key, Type type) {
        String json = prefs(context).getString(key, null);
        // A missing key yields null without parsing. Saving null stores the JSON text null, which
        // also reads back as null.
        return json == null ? null : gson.fromJson(json, type);
    }

    private static SharedPreferences prefs(Context context) {
        // Every call opens the same file by name, and the framework returns one shared instance
        // per name, so all methods see the same data.
        return context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveLoginData(Context context, LoginBasicResponse data) {
        save(context, "login", data);
    }

    /**
     * Reads back the whole login reply, tokens included, as LoginActivity saved it.
     */
    public static LoginBasicResponse getLoginData(Context context) {
        return get(context, "login", LoginBasicResponse.class);
    }

    public static void saveUserData(Context context, UserResponse data) {
        save(context, "user", data);
    }

    public static UserResponse getUserData(Context context) {
        return get(context, "user", UserResponse.class);
    }

    public static void saveBottomMenuData(Context context, BottomMenuResponse data) {
        save(context, "bottomMenu", data);
    }

    public static BottomMenuResponse getBottomMenuData(Context context) {
        return get(context, "bottomMenu", BottomMenuResponse.class);
    }

    public static void saveBannerData(Context context, BannerResponse data) {
        save(context, "banner", data);
    }

    public static BannerResponse getBannerData(Context context) {
        return get(context, "banner", BannerResponse.class);
    }

    public static void saveHomeMenuData(Context context, MenuResponse data) {
        save(context, "homeMenu", data);
    }

    public static MenuResponse getHomeMenuData(Context context) {
        return get(context, "homeMenu", MenuResponse.class);
    }

    public static void saveHomeMenuRedHotData(Context context, List<Menu> data) {
        save(context, "homeMenuRedHot", data);
    }

    public static List<Menu> getHomeMenuRedHotData(Context context) {
        // A TypeToken subclass keeps the List<Menu> element type at runtime, which a plain class
        // literal cannot express, so Gson builds Menu objects rather than maps.
        return get(context, "homeMenuRedHot", new TypeToken<List<Menu>>() {
        }.getType());
    }

    public static void saveLanguageListData(Context context, LanguageResponse data) {
        save(context, "languageList", data);
    }

    public static LanguageResponse getLanguageListData(Context context) {
        return get(context, "languageList", LanguageResponse.class);
    }

    public static void saveSettingMenuData(Context context, SettingMenuResponse data) {
        save(context, "settingMenu", data);
    }

    public static SettingMenuResponse getSettingMenuData(Context context) {
        return get(context, "settingMenu", SettingMenuResponse.class);
    }
}
