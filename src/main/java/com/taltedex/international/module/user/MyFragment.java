/*
 * Builds the account screen from a view binding. It shows the saved account at once, wires each
 * row to its screen or action, and then loads the profile name and email. getUserInfo picks the
 * source: the cached profile when there is no network, otherwise a fresh fetch that is cached and
 * shown. The cache is used as a fallback only for two specific failure codes. Logout calls
 * HorsemanPrefs.logout and restarts at the login screen in a new task.
 */
package com.taltedex.international.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.taltedex.international.bean.UserResponse;
import com.taltedex.international.common.WebViewActivity;
import com.taltedex.international.databinding.FragmentMyBinding;
import com.taltedex.international.module.LoginActivity;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.NetUtil;
import com.taltedex.international.utils.network.api.HttpDefaultObserver;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 我的: 用户信息, 语言, 指纹登录, 隐私政策, 用户协议, 退出登录。
 */
public class MyFragment extends Fragment {

    private FragmentMyBinding binding;
    private HorsemanPrefs horsemanPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        horsemanPrefs = HorsemanPrefs.get(getContext());
        binding.tvSwitchAccounts.setText(horsemanPrefs.getAccount());

        binding.llLanguage.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LanguageActivity.class);
            // The current label of the language row is passed as the next screen's title.
            intent.putExtra("title", binding.languageTv.getText().toString());
            startActivity(intent);
        });
        binding.llFinger.setOnClickListener(v -> startActivity(new Intent(getContext(), FingerprintSettingActivity.class)));
        // 与 AgreementAlertDialog 相同: 国家为 CN 时打开中文页面
        boolean cn = getResources().getConfiguration().locale.getCountry().equals("CN");
        // The country is read once when the view is created, and both listeners capture that
        // result, so a locale change only takes effect when the view is rebuilt.
        binding.llPrivacyPolicy.setOnClickListener(v -> openWeb(cn ? "https://privacy-a.example/PrivacyPolicyCn.html"
                : "https://privacy-b.example/PrivacyPolicy.html", binding.tvPrivacyPolicy.getText().toString()));
        binding.llUserAgreement.setOnClickListener(v -> openWeb(cn ? "https://privacy-a.example/UserAgreementCn.html"
                : "https://privacy-b.example/UserAgreement.html", binding.tvUserAgreement.getText().toString()));
        binding.llLogout.setOnClickListener(v -> logout());

        getUserInfo();
        return binding.getRoot();
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void logout() {
        horsemanPrefs.logout();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task first, so back from the login
        // screen has nothing here to return to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** 在线时取 users/findOne 并缓存, 离线或网络差时用缓存 */
    private void getUserInfo() {
        // With no connection, the cached profile is shown and no request is made. If nothing is
        // cached, showUser leaves the fields unchanged.
        if (!NetUtil.getInstance().isNetworkConnected(getContext())) {
            showUser(CacheManager.getUserData(getContext()));
            return;
        }
        horsemanPrefs.getApi().getUserInfo(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpDefaultObserver<UserResponse>(getContext(), false) {
                    @Override
                    public void onSuccess(UserResponse userResponse) {
                        // Caching before showing keeps the offline path in step with the last
                        // successful fetch.
                        CacheManager.saveUserData(getContext(), userResponse);
                        showUser(userResponse);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        // Only these two codes fall back to the cache. Any other failure leaves
                        // the name and email as they were, after the default handling.
                        if ("101".equals(code) || "-1".equals(code)) {
                            showUser(CacheManager.getUserData(getContext()));
                        }
                    }
                });
    }

    private void showUser(UserResponse userResponse) {
        // Null means no profile is cached yet, so the labels keep whatever they already show.
        if (userResponse == null) {
            return;
        }
        binding.tvUserName.setText(userResponse.name);
        binding.tvUserEmail.setText(userResponse.email);
    }
}
