/*
 * Runs the password login screen on top of BaseActivity. initView fills in remembered credentials,
 * then either shows the agreement dialog on first use or opens fingerprint login when that is
 * switched on. loginAction checks the fields and the agreement box and posts the credentials. On a
 * good reply, loginSuccess stores the tokens, the credentials and the login reply, fetches the
 * user profile, and opens the main screen whether or not that fetch succeeds. The shared loading
 * dialog stays up from the request until its reply or failure arrives.
 */
package com.taltedex.international.module;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.bean.LoginBasicResponse;
import com.taltedex.international.bean.UserResponse;
import com.taltedex.international.common.ui.LoadingHelper;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.ResourcesUtils;
import com.taltedex.international.utils.StringUtil;
import com.taltedex.international.utils.ToastUtil;
import com.taltedex.international.utils.network.BasicResponse;
import com.taltedex.international.utils.network.api.HttpDefaultObserver;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;
import com.taltedex.international.utils.retrofit.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账号密码登录。首次使用先同意隐私协议; 开启了指纹登录时打开指纹登录页。
 */
public class LoginActivity extends BaseActivity {
    EditText accountEt;
    EditText passwordEt;
    ImageView showPwdBtn;
    CheckBox rememberPwdCheckBox;
    CheckBox agreeCheckBox;
    HorsemanPrefs horsemanPrefs;
    /**
     * Tracks whether the password is shown as plain text. It starts hidden and flips on each tap
     * of the eye button.
     */
    private boolean showPwd = false;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_login;
    }

    @Override
    protected String initTitle() {
        return ResourcesUtils.getString(this, R.string.login_button);
    }

    @Override
    protected int setupToolBarBgColor() {
        return 0;
    }

    @Override
    protected void initView() {
        accountEt = findViewById(R.id.accountEt);
        passwordEt = findViewById(R.id.passwordEt);
        showPwdBtn = findViewById(R.id.showPwdBtn);
        rememberPwdCheckBox = findViewById(R.id.rememberPwd_checkBox);
        agreeCheckBox = findViewById(R.id.agree_checkBox);
        Button loginBtn = findViewById(R.id.loginBtn);
        horsemanPrefs = HorsemanPrefs.get(this);

        // The fields are only filled in when the last successful login had the remember box
        // checked; loginSuccess stores both values either way.
        if (horsemanPrefs.getRememberAccount()) {
            accountEt.setText(horsemanPrefs.getAccount());
            passwordEt.setText(horsemanPrefs.getPwd());
            rememberPwdCheckBox.setChecked(true);
        }
        showPwdBtn.setOnClickListener(v -> switchPwdVisible());
        loginBtn.setOnClickListener(v -> loginAction());

        // The agreement dialog takes priority, so fingerprint login is only offered once
        // acceptance has been saved.
        if (!horsemanPrefs.getAgreement()) {
            showAgreementDialog();
        } else if (horsemanPrefs.isOpenFingerprintLogin()) {
            jumpToActivity(FingerprintLoginActivity.class);
        }
    }

    private void showAgreementDialog() {
        AgreementAlertDialog dialog = new AgreementAlertDialog(this);
        dialog.setYesOnclickListener(() -> {
            // Saving acceptance means the dialog is skipped on later starts.
            horsemanPrefs.saveAgreement(true);
            dialog.dismiss();
        });
        dialog.setNoOnclickListener(() -> {
            dialog.dismiss();
            // Declining closes this activity and the activities beneath it in the task that share
            // its affinity.
            finishAffinity();
        });
        dialog.show();
    }

    private void switchPwdVisible() {
        showPwd = !showPwd;
        passwordEt.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        showPwdBtn.setImageResource(showPwd ? R.mipmap.login_eye_open : R.mipmap.login_eye_close);
        // Puts the cursor after the last character so that typing continues at the end after the
        // switch.
        passwordEt.setSelection(passwordEt.getText().length());
    }

    public void loginAction() {
        // Both values are trimmed, so input of only spaces counts as empty. The trimmed password
        // is what gets sent and saved.
        String account = accountEt.getText().toString().trim();
        String pwd = passwordEt.getText().toString().trim();
        if (StringUtil.isEmpty(account) || StringUtil.isEmpty(pwd)) {
            ToastUtil.show(ResourcesUtils.getString(this, R.string.login_check_string_trim));
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            ToastUtil.show(ResourcesUtils.getString(this, R.string.login_tip3));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userName", account);
        map.put("password", pwd);
        // Any earlier loading dialog is closed first; both callbacks below close this one.
        LoadingHelper.showLoading(this);
        Call<LoginBasicResponse> call = ApiFactory.apiService().userAuthentication(map);
        // On Android, Retrofit delivers these callbacks on the main thread, so they can update the
        // UI directly.
        call.enqueue(new Callback<LoginBasicResponse>() {
            @Override
            public void onResponse(Call<LoginBasicResponse> call, Response<LoginBasicResponse> response) {
                LoadingHelper.stopLoading();
                LoginBasicResponse loginBasicResponse = response.body();
                // A null body, which Retrofit gives for an unsuccessful HTTP status, is shown as
                // the generic login failure.
                if (loginBasicResponse == null) {
                    ToastUtil.show(ResourcesUtils.getString(LoginActivity.this, R.string.login_failed));
                    return;
                }
                // A reply with the FAIL code shows the server's own message and stops; any other
                // code counts as success.
                if (BasicResponse.FAIL.equals(loginBasicResponse.getRetCode())) {
                    ToastUtil.show(loginBasicResponse.getMsg());
                    return;
                }
                loginSuccess(account, pwd, loginBasicResponse);
            }

            @Override
            public void onFailure(Call<LoginBasicResponse> call, Throwable t) {
                LogUtil.d(t.toString());
                LoadingHelper.stopLoading();
                ToastUtil.show(ResourcesUtils.getString(LoginActivity.this, R.string.login_failed));
            }
        });
    }

    private void loginSuccess(String account, String pwd, LoginBasicResponse loginBasicResponse) {
        horsemanPrefs.saveToken(loginBasicResponse.data.token);
        horsemanPrefs.saveTokenTimestamp(System.currentTimeMillis());
        horsemanPrefs.saveAccessToken(loginBasicResponse.data.access_token);
        horsemanPrefs.saveLangCode(loginBasicResponse.data.lang.code);
        horsemanPrefs.saveAccount(account);
        horsemanPrefs.savePwd(pwd);
        // The box only decides whether initView fills the fields in next time.
        horsemanPrefs.saveRememberAccount(rememberPwdCheckBox.isChecked());
        CacheManager.saveLoginData(this, loginBasicResponse);
        // The profile request runs on the io scheduler and its result is handled on the main
        // thread. On success the profile is cached before the main screen opens.
        horsemanPrefs.getApi().getUserInfo(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpDefaultObserver<UserResponse>(this, true) {
                    @Override
                    public void onSuccess(UserResponse userResponse) {
                        CacheManager.saveUserData(LoginActivity.this, userResponse);
                        openMain();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // After the default failure handling the main screen still opens, just
                        // without a freshly cached profile.
                        super.onFailure(code, msg);
                        openMain();
                    }
                });
    }

    private void openMain() {
        jumpToActivity(MainActivity2.class);
        // Finishing removes the login screen, so back does not return to it.
        finish();
    }
}
