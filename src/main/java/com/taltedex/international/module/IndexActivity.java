/*
 * Routes each launch to LoginActivity or MainActivity2 based on saved login state.
 * setLayoutResourceID returns 0 and initView is empty, so onCreate sets the layout itself before
 * calling slideLogin. slideLogin checks, in order, the remember-account flag, the saved token
 * timestamp and its age, and the cached login data. Only a remembered account with a token under
 * 30 days old and a non-empty cached token restores the session and opens the main screen. Every
 * path ends in finish, so this screen never stays on the back stack.
 */
package com.taltedex.international.module;

import android.content.Intent;
import android.os.Bundle;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.bean.LoginBasicResponse;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.DateUtil;
import com.taltedex.international.utils.StringUtil;
import com.taltedex.international.utils.ToastUtil;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

public class IndexActivity extends BaseActivity {
    HorsemanPrefs horsemanPrefs;
    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        horsemanPrefs = HorsemanPrefs.get(this);
        // The prefs must be loaded first because slideLogin reads them immediately.
        slideLogin();
    }

    @Override
    protected int setupToolBarBgColor() {
        return 0;
    }

    private void slideLogin(){
        if(!horsemanPrefs.getRememberAccount()){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        long currentTimestamp = System.currentTimeMillis();
        long tokenTimestamp = horsemanPrefs.getTokenTimestamp();
        // The difference is computed before the zero check, but it is used only when the stamp is
        // non-zero.
        long daysDifference = DateUtil.getDaysDifference(tokenTimestamp, currentTimestamp);
        if(tokenTimestamp == 0){
            // With no stamp yet, the current time is saved, so the next launch measures the 30
            // days from now rather than from 0.
            horsemanPrefs.saveTokenTimestamp(currentTimestamp);
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else if(daysDifference >= 30 && tokenTimestamp != 0){ // token已超过30天
            ToastUtil.show(getString(R.string.TokenTip));
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else{
            LoginBasicResponse loginBasicResponse = CacheManager.getLoginData(this);
            if(loginBasicResponse == null) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            // Cached data with an empty token counts the same as no cache.
            if(StringUtil.isEmpty(loginBasicResponse.data.token)){
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            // The token timestamp is not refreshed here, so the 30 days keep counting from the
            // last stored login. The agreement is marked as accepted because the user has logged
            // in before.
            horsemanPrefs.saveToken(loginBasicResponse.data.token);
            horsemanPrefs.saveAccessToken(loginBasicResponse.data.access_token);
            horsemanPrefs.saveAgreement(true);
            horsemanPrefs.saveLangCode(loginBasicResponse.data.lang.code);
            Intent intent = new Intent(this, MainActivity2.class);
            startActivity(intent);
            finish();
        }

    }
}
