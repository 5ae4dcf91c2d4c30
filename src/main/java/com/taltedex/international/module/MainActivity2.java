/*
 * Hosts a two-tab screen that swaps a home fragment and a user fragment, and opens uni
 * mini-program pages through DCUniMPSDK. onCreate builds the views and shows tab 0. It then
 * initializes the mini-program SDK, may open a page from the launching Intent's "url" extra, and
 * requests a floating button image. onStart then loads the bottom menu labels, using cached data
 * when offline or when the request fails with status 101 or -1. callUni and the floating button
 * both build the page query from horsemanPrefs and cached user data. A separate album button picks
 * an image and toasts its file path.
 */
package com.taltedex.international.module;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.taltedex.international.R;
import com.taltedex.international.bean.BottomMenuBean;
import com.taltedex.international.bean.BottomMenuResponse;
import com.taltedex.international.bean.UserResponse;
import com.taltedex.international.module.home.HomeFragment;
import com.taltedex.international.module.user.MyFragment;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.MobileUtil;
import com.taltedex.international.utils.NetUtil;
import com.taltedex.international.utils.PermissionUtils;
import com.taltedex.international.utils.ScreenUtils;
import com.taltedex.international.utils.StringUtil;
import com.taltedex.international.utils.network.api.HttpDefaultObserver;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MainActivity2 extends FragmentActivity implements View.OnClickListener {

    private LinearLayout mTab1;
    private LinearLayout mTab2;

    private ImageButton mImg1;
    private ImageButton mImg2;

    private TextView mTv1;
    private TextView mTv2;

    private HomeFragment mFrag1;
    private MyFragment mFrag2;
    /**
     * Assigned first in onCreate, before any network call or callUni; it supplies the API client,
     * language code, account and access token.
     */
    HorsemanPrefs horsemanPrefs;
    /**
     * Home tab label from the last menu result, or the Chinese fallback; null until handleSuccess
     * runs with a non-null response.
     */
    private String homeName;
    List<String> selectedImage;
    List<String> normalImage;
    private static final int REQUEST_CODE_GALLERY = 100; // 相册请求码
    private static final int REQUEST_CODE_PERMISSION = 101; // 权限请求码
    Button btnOpenAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判定是否三星设备
        MobileUtil.isSamsungDevice();
        // 设置透明状态栏
        setupTransparentStatusBar();
        setContentView(R.layout.activity_main2);

        // Must be set before getFloatImg, callUni and onStart's menu request, which all read it.
        horsemanPrefs = HorsemanPrefs.get(this);
        selectedImage = new ArrayList<>();
        normalImage = new ArrayList<>();

        btnOpenAlbum = findViewById(R.id.btnOpenAlbum);
        btnOpenAlbum.setOnClickListener(v -> checkPermissionAndOpenGallery());

        // initViews must run before selectTab(0), which sets mImg1's icon; selectTab(0) also
        // creates mFrag1, which handleSuccess calls refreshTitle on when onStart runs later.
        initViews();
        initEvents();
        selectTab(0);
        // 初始化小程序SDK
        initUniModule();

        //检测权限
        PermissionUtils.getInstance().checkAllPermission(this);
        // 以 NEW_TASK|CLEAR_TASK 启动时打开 Intent 中的小程序地址
        if (getIntent().getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
            // The flags are compared for exact equality, so an Intent carrying any additional flag
            // does not open a page.
            callUni(getIntent().getStringExtra("url"));
        }
        //获取悬浮球图片
        getFloatImg();
    }

    /**
     * 设置透明状态栏
     */
    private void setupTransparentStatusBar() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar));
        hideSystemUI(MainActivity2.this);
        // Each time the system reports visibility without the FULLSCREEN bit, hideSystemUI is
        // scheduled again to restore the immersive flags.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                hideSystemUI(MainActivity2.this);
            }
        });
    }

    /**
     * After 300 ms, on a Handler tied to the calling thread's Looper, hides the navigation bar in
     * sticky immersive mode and lays content out behind both bars; the status bar itself stays
     * visible because SYSTEM_UI_FLAG_FULLSCREEN is not set.
     */
    public void hideSystemUI(Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }, 300);

    }

    /**
     * On Android 10 (Q) and above the picker opens directly. Older versions need
     * READ_EXTERNAL_STORAGE; when it is missing, the answer arrives in onRequestPermissionsResult
     * under REQUEST_CODE_PERMISSION, which opens the gallery only if it was granted.
     */
    private void checkPermissionAndOpenGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 无需申请权限
            openGallery();
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 存储权限已授予
            openGallery();
        } else {
            // 申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Wraps an ACTION_PICK over external image media in a chooser; the picked item returns in
     * onActivityResult under REQUEST_CODE_GALLERY.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true); // 仅返回本地存储图片
        // Android 11+ 指定 MIME_TYPES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        }
        startActivityForResult(Intent.createChooser(galleryIntent, "选择图片"), REQUEST_CODE_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // An empty result array is treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "需要存储权限才能访问相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null result Intent is ignored without a message.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                String path = getRealPathFromURI(imageUri);
                Toast.makeText(this, "已选择图片: " + path, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row for the URI. If the query yields no
     * cursor, the column is absent or there are no rows, it falls back to the URI's own path
     * component. The finally block closes the cursor even on the early return.
     */
    private String getRealPathFromURI(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /**
     * Requests the floating button image with empty parameters on the IO scheduler and handles the
     * result on the main thread. Only a non-empty "imageurl" shows the float window; a null map or
     * a missing URL leaves the screen unchanged.
     */
    private void getFloatImg() {
        Map<String, String> params = new HashMap<>();
        horsemanPrefs.getApi().getFloatBtnImage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpDefaultObserver<Map>(this, false) {
                    @Override
                    public void onSuccess(Map resultMap) {
                        LogUtil.d("resultMap:" + resultMap);
                        if (resultMap == null) {
                            return;
                        }
                        runOnUiThread(() -> {
                            String imageUrl = (String) resultMap.get("imageurl");
                            if (StringUtil.isEmpty(imageUrl)) {
                                return;
                            }
                            // The y offset is 0.8 of the screen height, so on a 2000-pixel-high
                            // screen the button sits 1600 pixels from the top at the right edge.
                            EasyFloat.with(MainActivity2.this)
                                    .setLayout(R.layout.float_button, new OnInvokeView() {
                                        @Override
                                        public void invoke(View view) {
                                            // view就是刚才创建的 常规View对象
                                            ImageView imageView = view.findViewById(R.id.img_float);
                                            Glide.with(MainActivity2.this).load(imageUrl).circleCrop().into(imageView);
                                            view.setEnabled(true);
                                            view.setOnClickListener(v -> {
                                                //跳转到AI设备
                                                String url = "pages/platform-management/lg-dms-ai?";
                                                // The URL ends in '?', so callUni's default branch
                                                // appends "lang=" directly, giving
                                                // "pages/platform-management/lg-dms-ai?lang=…&accessToken=…&uuid=…&userId=…".
                                                callUni(url);
                                            });
                                        }
                                    })
                                    .setGravity(Gravity.END, 0, (int) (ScreenUtils.getScreenHeight(MainActivity2.this) * 0.8))
                                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                                    .show();
                        });

                    }

                    @Override
                    public void onFailure(String statusCode, String response) {
                        super.onFailure(statusCode, response);
                    }
                });

    }


    /**
     * Builds the page path from horsemanPrefs and cached user data and opens it in the
     * mini-program. The JSON object feeds only the debug log, with accessToken removed, while the
     * values reach the page through the path's query string. A null url or null cached user data
     * throws inside the try, so the exception is printed and nothing opens.
     */
    private void callUni(String url) {
        try {
            JSONObject launchUniMPData = new JSONObject();

            UserResponse userData = CacheManager.getUserData(this);
            launchUniMPData.put("lang", horsemanPrefs.getLangCode());
            launchUniMPData.put("uuid", horsemanPrefs.getAccount());
            launchUniMPData.put("account", userData.account);
            launchUniMPData.put("accessToken", horsemanPrefs.getAccessToken());
            launchUniMPData.put("userId", userData.userId);

            LogUtil.d("跳转至小程序url:" + url);
            // 日志中不输出 accessToken
            JSONObject logData = new JSONObject(launchUniMPData.toString());
            logData.remove("accessToken");
            LogUtil.d("跳转至小程序arguments:" + logData);
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            String path;
            // For views-window URLs the parameters start with '&' and userId is left out. Every
            // other URL gets "lang=" appended with no separator, so it must already end in '?' or
            // '&'.
            if (url.contains("platform-management/views-window")) {
                path = url + "&lang=" + horsemanPrefs.getLangCode() + "&accessToken=" + horsemanPrefs.getAccessToken() + "&uuid=" + horsemanPrefs.getAccount();
                LogUtil.v("epc path：" + url);
            }else {
                path = url + "lang=" + horsemanPrefs.getLangCode() + "&accessToken=" + horsemanPrefs.getAccessToken() + "&uuid=" + horsemanPrefs.getAccount() + "&userId=" + userData.userId;
            }
            configuration.path = path;
            DCUniMPSDK.getInstance().openUniMP(this, "__UNI__XXXXXXX", configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the home label set by handleSuccess; null before the first non-null menu result.
     */
    public String getTopName() {
        return homeName;
    }

    /**
     * On API 23 and above, after 300 ms, switches to dark status bar icons while keeping the
     * navigation bar hidden; on lower versions it does nothing.
     */
    public static void setLightStatusBarColor(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }, 300);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the labels refresh whenever the activity returns; by then mFrag1
        // exists because onCreate already ran selectTab(0).
        getNavigationBarItems();
    }

    /**
     * 获取首页和我的名字
     */
    private void getNavigationBarItems() {
        // 校验网络连接
        if (!NetUtil.getInstance().isNetworkConnected(this)) {
            // When offline, the cached menu is used; handleSuccess ignores a null cache, so the
            // labels keep their current text.
            BottomMenuResponse bottomMenuData = CacheManager.getBottomMenuData(this);
            handleSuccess(bottomMenuData);
            return;
        }
        horsemanPrefs.getApi().findUserFootMenuTree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpDefaultObserver<BottomMenuResponse>(this, true) {
                    @Override
                    public void onSuccess(BottomMenuResponse response) {
                        handleSuccess(response);
                        // The menu is stored only after a successful response, so the offline and
                        // failure paths show the last good menu.
                        CacheManager.saveBottomMenuData(MainActivity2.this, response);
                    }

                    @Override
                    public void onFailure(String statusCode, String response) {
                        super.onFailure(statusCode, response);
                        // Only status codes 101 and -1 fall back to the cache; any other failure
                        // leaves the labels unchanged.
                        if ("101".equals(statusCode) || "-1".equals(statusCode)) {
                            BottomMenuResponse bottomMenuData = CacheManager.getBottomMenuData(MainActivity2.this);
                            handleSuccess(bottomMenuData);
                        }
                    }
                });
    }

    /**
     * Scans the menu for the APP_FOOT_HOME and APP_FOOT_SETTING entries, resolves their localized
     * names through horsemanPrefs, and stops once both are found. homeName is cleared first, so a
     * response without a home entry gets the fallback label rather than the previous name. Empty
     * results fall back to the Chinese defaults. The home name also goes to mFrag1, which must
     * already exist.
     */
    private void handleSuccess(BottomMenuResponse response) {
        if (response == null) {
            return;
        }
        homeName = null;
        String myName = null;
        for (BottomMenuBean bottomMenuBean : response.content) {
            switch (bottomMenuBean.code) {
                case "APP_FOOT_HOME":
                    homeName = horsemanPrefs.getLanguageName(bottomMenuBean.names);
                    mFrag1.refreshTitle(homeName);
                    break;
                case "APP_FOOT_SETTING":
                    myName = horsemanPrefs.getLanguageName(bottomMenuBean.names);
                default:
                    break;
            }
            if (homeName != null && myName != null) {
                break;
            }
        }
        if (StringUtil.isEmpty(homeName)) {
            homeName = "首页";
        }
        if (StringUtil.isEmpty(myName)) {
            myName = "我的";
        }
        mTv1.setText(homeName);
        mTv2.setText(myName);
    }

    private void initEvents() {
        mTab1.setOnClickListener(this);
        mTab2.setOnClickListener(this);
    }

    private void initViews() {
        mTab1 = findViewById(R.id.id_tab1);
        mTab2 = findViewById(R.id.id_tab2);
        mImg1 = findViewById(R.id.id_tab_img1);
        mImg2 = findViewById(R.id.id_tab_img2);
        mTv1 = findViewById(R.id.tv_tab_title1);
        mTv2 = findViewById(R.id.tv_tab_title2);
    }

    /**
     * Both icons are reset first, and selectTab then marks the chosen one. The home tab keeps the
     * statusbar colour with hidden bars, while the user tab gets a white status bar with dark
     * icons.
     */
    @Override
    public void onClick(View v) {
        resetImgs();
        if (v.getId() == R.id.id_tab1) {
            selectTab(0);
            getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar));
            hideSystemUI(MainActivity2.this);
        }
        if (v.getId() == R.id.id_tab2) {
            selectTab(1);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
            setLightStatusBarColor(this);
        }
    }

    /**
     * Each fragment is created and added the first time its tab is picked, then only shown or
     * hidden, so it keeps its state across switches. commitNowAllowingStateLoss applies the change
     * at once and does not throw if state was already saved. An index other than 0 or 1 just hides
     * both fragments.
     */
    private void selectTab(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (i) {
            case 0:
                mImg1.setImageResource(R.mipmap.home_selected);
                if (mFrag1 == null) {
                    mFrag1 = new HomeFragment();
                    transaction.add(R.id.id_content, mFrag1);
                } else {
                    transaction.show(mFrag1);
                }
                if (mFrag2 != null) {
                    transaction.hide(mFrag2);
                }
                break;
            case 1:
                mImg2.setImageResource(R.mipmap.me_selected);
                if (mFrag2 == null) {
                    mFrag2 = new MyFragment();
                    transaction.add(R.id.id_content, mFrag2);
                } else {
                    transaction.show(mFrag2);
                }
                if (mFrag1 != null) {
                    transaction.hide(mFrag1);
                }
                break;
        }
        transaction.commitNowAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mFrag1 != null) {
            transaction.hide(mFrag1);
        }
        if (mFrag2 != null) {
            transaction.hide(mFrag2);
        }
    }

    /**
     * Resets both icons so that only the tab passed to selectTab afterwards shows its selected
     * icon.
     */
    private void resetImgs() {
        mImg1.setImageResource(R.mipmap.home_normal);
        mImg2.setImageResource(R.mipmap.me_normal);
    }

    /**
     * Called once from onCreate, before the Intent check that may call callUni, with the
     * full-screen capsule button enabled; the callback only logs whether initialization succeeded.
     */
    private void initUniModule() {
        //全屏悬浮胶囊按钮的配置
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)  //是否使用全屏悬浮胶囊按钮
                .setMenuDefFontSize("16px")//自定义悬浮按钮的字体大小
                .setMenuDefFontColor("#000000")//自定义悬浮按钮的字体颜色
                .setMenuDefFontWeight("normal")//自定义悬浮按钮的字体粗细
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(this, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean b) {
                Log.i("unimp", "onInitFinished----" + b);
            }
        });


    }
}
