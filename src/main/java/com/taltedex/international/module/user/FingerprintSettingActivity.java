/*
 * Settings screen with one switch for fingerprint login. onStart sets the switch from
 * HorsemanPrefs.isOpenFingerprintLogin each time the screen becomes visible. Turning the switch on
 * checks the API level and device support, then launches FingerprintVerificationActivity, which
 * saves the account on success; turning it off saves an empty string as the fingerprint value.
 * Because onStart runs again when verification closes, the switch then reflects the stored
 * preference.
 */
package com.taltedex.international.module.user;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Switch;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.utils.FingerprintUtils;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.ResourcesUtils;
import com.taltedex.international.utils.ToastUtil;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

public class FingerprintSettingActivity extends BaseActivity {

    Switch fingerSwitch;
    HorsemanPrefs horsemanPrefs;
    FingerprintUtils mFingerprintUtils;
    @Override
    protected String initTitle() {
        return ResourcesUtils.getString(this, R.string.fingerprint);
    }

    @Override
    protected int setupToolBarBgColor() {
        return 0;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fingerprint_setting;
    }

    @Override
    protected void initView() {
        fingerSwitch = findViewById(R.id.fingerSwitch);
        fingerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerSwitchAction();
            }
        });
        showBackButton();
        horsemanPrefs = HorsemanPrefs.get(this);
        mFingerprintUtils = FingerprintUtils.from(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(horsemanPrefs.isOpenFingerprintLogin())
            fingerSwitch.setChecked(true);
        else
            fingerSwitch.setChecked(false);
    }

    public void fingerSwitchAction() {
        // isChecked already holds the new state when the click listener runs, so checked means the
        // user is turning the feature on.
        if(fingerSwitch.isChecked()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0 (Marshmallow) and above
                checkFingerEnable();
            } else {
                ToastUtil.show(ResourcesUtils.getString(this, R.string.finger_unsupport));
            }
        }else{
            horsemanPrefs.saveFingerprint("");
        }
    }
    void checkFingerEnable(){
        // Stays false below API 23, though fingerSwitchAction already sends those levels to the
        // unsupported toast.
        boolean isSupportFinger = false;
        // API 29 and up uses the static checkSupport, 23 to 28 the instance checkSupportApi23;
        // below 23 support stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isSupportFinger = FingerprintUtils.checkSupport(this);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isSupportFinger = mFingerprintUtils.checkSupportApi23();
        }
        if(isSupportFinger){
            Intent intent = new Intent(this,FingerprintVerificationActivity.class);
            // The result comes back in onActivityResult, which shows the success toast on
            // RESULT_OK.
            startActivityForResult(intent,101);
        }else{
            // Unchecks the switch because the click had already set it checked.
            fingerSwitch.setChecked(false);
            ToastUtil.show(ResourcesUtils.getString(this, R.string.finger_unsupport));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.v("onActivityResult-->resultCode:"+resultCode);
        // Other result codes, such as leaving with back, show nothing; onStart then resets the
        // switch from the preference.
        if (resultCode == RESULT_OK) {
            ToastUtil.show(ResourcesUtils.getString(this, R.string.finger_open_success));
        }
    }
}
