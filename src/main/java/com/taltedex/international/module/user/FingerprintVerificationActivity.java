/*
 * Shows the stored account and runs fingerprint authentication through FingerprintUtils, once from
 * initView and again on each button press. The API 23 and API 29 callbacks both call
 * verificationSuccess on success and show a toast on failure. verificationSuccess saves the
 * account as the fingerprint value in HorsemanPrefs and finishes with RESULT_OK and a
 * fingerprintResult extra; FingerprintSettingActivity treats that result code as success.
 */
package com.taltedex.international.module.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.common.ui.LoadingHelper;
import com.taltedex.international.utils.FingerprintUtils;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.ResourcesUtils;
import com.taltedex.international.utils.ToastUtil;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

public class FingerprintVerificationActivity extends BaseActivity {

    TextView tv_phone;
    Button bt_verFinger;
    HorsemanPrefs horsemanPrefs;
    FingerprintUtils mFingerprintUtils;
    @Override
    protected String initTitle() {
        return ResourcesUtils.getString(this, R.string.finger_ver_activity_title);
    }

    @Override
    protected int setupToolBarBgColor() {
        return 0;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fingerprint_verification;
    }

    @Override
    protected void initView() {
        tv_phone = findViewById(R.id.tv_phone);
        bt_verFinger = findViewById(R.id.bt_verFinger);
        bt_verFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verFingerBtnAction();
            }
        });
        showBackButton();
        horsemanPrefs = HorsemanPrefs.get(this);
        tv_phone.setText(horsemanPrefs.getAccount());
        checkFingerprint();
    }

    private void checkFingerprint() {
        // A new FingerprintUtils is created on each call, so a button press registers its
        // listeners on a new instance, not on the earlier one.
        mFingerprintUtils = FingerprintUtils.from(this);
        mFingerprintUtils.startAuthenticate();
        mFingerprintUtils.setOnListerApi23(new FingerprintUtils.verificationApi23CallBack() {
            @Override
            public void onSuccess() {
                verificationSuccess();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.show(msg);
            }
        });
        mFingerprintUtils.setOnListerApi29(new FingerprintUtils.verificationApi29CallBack() {
            @Override
            public void onSuccess() {
                verificationSuccess();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.show(msg);
            }

            // Cancel is ignored, which leaves the screen open so the button can start another
            // attempt.
            @Override
            public void onCancel() {

            }
        });
    }

    void verificationSuccess(){
        LogUtil.v("verificationSuccess");
        LoadingHelper.showLoading(this);
        String account = horsemanPrefs.getAccount();
        // The account string becomes the stored fingerprint value, which the setting screen's
        // turn-off path replaces with an empty string.
        horsemanPrefs.saveFingerprint(account);
        LoadingHelper.stopLoading();

        Intent intent = new Intent();
        intent.putExtra("fingerprintResult",true);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Retries by running the whole setup in checkFingerprint again.
     */
    public void verFingerBtnAction(){
        checkFingerprint();
    }

}
