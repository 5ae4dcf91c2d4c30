/*
 * Logs the user back in with a fingerprint, using the account and password stored in
 * HorsemanPrefs. Authentication starts as soon as the view is set up and again on each button tap.
 * A successful match either goes straight to MainActivity2 when the device is offline, or calls
 * the authentication API. A good server answer or a cached login on timeout or offline ends in
 * loginSuccess, which stores the new tokens and opens the main screen.
 */
package com.taltedex.international.module;

import android.widget.Button;
import android.widget.TextView;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.bean.LoginBasicResponse;
import com.taltedex.international.common.ui.LoadingHelper;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.FingerprintUtils;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.NetUtil;
import com.taltedex.international.utils.ResourcesUtils;
import com.taltedex.international.utils.ToastUtil;
import com.taltedex.international.utils.network.BasicResponse;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;
import com.taltedex.international.utils.retrofit.ApiFactory;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FingerprintLoginActivity extends BaseActivity {
    Button bt_verFinger;
    TextView tv_account;
    FingerprintUtils mFingerprintUtils;
    HorsemanPrefs horsemanPrefs;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fingerprint_login;
    }

    @Override
    protected void initView() {
        bt_verFinger = findViewById(R.id.bt_verFinger);
        tv_account = findViewById(R.id.tvAccount);
        bt_verFinger.setOnClickListener(v -> verFingerBtnAction());
        showBackButton();
        // These prefs must be loaded before checkFingerprint, because a success callback reads the
        // account and password from them.
        horsemanPrefs = HorsemanPrefs.get(this);
        tv_account.setText(horsemanPrefs.getAccount());
        checkFingerprint();

    }

    private void checkFingerprint() {
        // A new helper is created on every call, so tapping the button starts a fresh
        // authentication.
        mFingerprintUtils = FingerprintUtils.from(this);
        mFingerprintUtils.startAuthenticate();
        // Both callback styles are registered and both lead to verificationSuccess; which one
        // fires is decided inside FingerprintUtils.
        mFingerprintUtils.setOnListerApi23(new FingerprintUtils.verificationApi23CallBack() {
            @Override
            public void onSuccess() {
                verificationSuccess();
            }

            @Override
            public void onFailed(String errorInfo) {
                // A failure only shows the message and stays on the screen, so the user can retry
                // with the button.
                ToastUtil.show(errorInfo);
            }

        });

        mFingerprintUtils.setOnListerApi29(new FingerprintUtils.verificationApi29CallBack() {
            @Override
            public void onSuccess() {
                verificationSuccess();
            }

            @Override
            public void onFailed(String errorInfo) {
                ToastUtil.show(errorInfo);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    void verificationSuccess() {
        LogUtil.v(ResourcesUtils.getString(this, R.string.finger_open_success));
        // Offline, the match alone opens the main screen with whatever token is already stored,
        // and no server call is made.
        if (!NetUtil.getInstance().isNetworkConnected(this)) {
            jumpToActivity(MainActivity2.class);
            finish();
        } else {
            // The stored password is sent as-is in the request map.
            login(horsemanPrefs.getAccount(), horsemanPrefs.getPwd());
        }
    }

    private void login(String account, String pwd) {
        Map map = new HashMap<>();
        map.put("userName", account);
        map.put("password", pwd);
        LogUtil.v("account:" + account);
        LoadingHelper.showLoading(this);
        Call<LoginBasicResponse> call = ApiFactory.apiService().userAuthentication(map);
        call.enqueue(new Callback<LoginBasicResponse>() {
            @Override
            public void onResponse(Call<LoginBasicResponse> call, Response<LoginBasicResponse> response) {
                // The loading indicator is stopped before any branch, so a null body, a FAIL code
                // and success all clear it.
                LoadingHelper.stopLoading();
                if (response.body() == null) {
                    dismissProgress();
                    ToastUtil.show(ResourcesUtils.getString(FingerprintLoginActivity.this, R.string.login_failed));
                    return;
                }
                LogUtil.d("用户登录:" + response.body().getRetCode());
                dismissProgress();
                LoginBasicResponse loginBasicResponse = response.body();
                // Only BasicResponse.FAIL is treated as a rejection; any other code goes on to
                // loginSuccess.
                if (loginBasicResponse.getRetCode().equals(BasicResponse.FAIL)) {
                    ToastUtil.show(response.body().getMsg());
                    return;
                }
                loginSuccess(loginBasicResponse);
            }

            @Override
            public void onFailure(Call<LoginBasicResponse> call, Throwable t) {
                LogUtil.d(t.toString());
                LoadingHelper.stopLoading();
                // The cached login is reused only for a timeout or no connection, and other errors
                // are just logged. A null cache leaves the user on this screen with no message.
                if(t instanceof SocketTimeoutException || !NetUtil.getInstance().isNetworkConnected(FingerprintLoginActivity.this)){
                    LoginBasicResponse loginBasicResponse = CacheManager.getLoginData(FingerprintLoginActivity.this);
                    if(loginBasicResponse != null) {
                        loginSuccess(loginBasicResponse);
                    }
                }
            }
        });
    }

    private void loginSuccess(LoginBasicResponse loginBasicResponse){
        // The timestamp saved here starts the 30-day window that IndexActivity checks on the next
        // launch.
        horsemanPrefs.saveToken(loginBasicResponse.data.token);
        horsemanPrefs.saveTokenTimestamp(System.currentTimeMillis());
        horsemanPrefs.saveAccessToken(loginBasicResponse.data.access_token);
        horsemanPrefs.saveLangCode(loginBasicResponse.data.lang.code);
        // finish removes this screen, so back from the main screen does not return to fingerprint
        // login.
        jumpToActivity(MainActivity2.class);
        finish();
    }

    @Override
    protected String initTitle() {
        return ResourcesUtils.getString(this, R.string.fingerprintLogin);
    }

    /**
     * Re-runs the whole setup: a new helper, a new authentication and new listeners.
     */
    public void verFingerBtnAction() {
        checkFingerprint();
    }

    @Override
    protected int setupToolBarBgColor() {
        return 0;
    }
}
