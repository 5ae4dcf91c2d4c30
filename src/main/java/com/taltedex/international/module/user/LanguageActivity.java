/*
 * Lists the available languages and lets the user pick one. initView builds the list and
 * LanguageAdapter, then initData fetches the languages, caches them and marks the entry whose code
 * equals the stored language code. Picking a row calls saveLanguage, which posts the languageId,
 * stores the new code and moves the selection mark; on success it also fetches the setting menu so
 * the toolbar title follows the new language. Each request falls back to CacheManager data when
 * the failure code is "101" or "-1". All calls subscribe on the io scheduler and deliver on the
 * main thread.
 */
package com.taltedex.international.module.user;

import android.graphics.Color;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltedex.international.R;
import com.taltedex.international.base.BaseActivity;
import com.taltedex.international.bean.LanguageBean;
import com.taltedex.international.bean.LanguageResponse;
import com.taltedex.international.bean.SettingMenuResponse;
import com.taltedex.international.module.user.adapter.LanguageAdapter;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.ResourcesUtils;
import com.taltedex.international.utils.ToastUtil;
import com.taltedex.international.utils.network.api.HttpDefaultObserver;
import com.taltedex.international.utils.network.api.HttpNoDataObserver;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageActivity extends BaseActivity {
    @Override
    protected String initTitle() {
        // The title comes from the "title" extra of the launching Intent.
        return getIntent().getStringExtra("title");
    }

    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    List<LanguageBean> dataList;
    LanguageAdapter mAdapter;
    HorsemanPrefs horsemanPrefs;
    @Override
    protected int setupToolBarBgColor() {
        return 0;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.activity_language_recyclerView);
        swipeRefreshLayout = findViewById(R.id.activity_language_swipe);
        showBackButton();
        horsemanPrefs = HorsemanPrefs.get(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("FragmentHistoryOrder", "onRefresh");
                // The pull spinner stops at once, before the reload begins.
                swipeRefreshLayout.setRefreshing(false);
                initData();
            }
        });
        // dataList must exist before setupMyRecyclerView, because the adapter is built around this
        // same list, which is later cleared and refilled in place.
        dataList = new ArrayList<>();
        setupMyRecyclerView();
        initData();
        setupTransparentStatusBar();
    }
    private void setupTransparentStatusBar() {
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);

        hideSystemUI(this);
    }
    /**
     * 保存当前语言
     */
    public void saveLanguage( LanguageBean languageBean){
        Map<String, Object> params = new HashMap<>();
        // Only the languageId is sent; the language code stays local and is stored once the call
        // returns.
        params.put("languageId",languageBean.languageId);
        horsemanPrefs.getApi().saveLanguage(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpNoDataObserver(this,true) {
                    @Override
                    public void onSuccess() {
                        ToastUtil.show(ResourcesUtils.getString(LanguageActivity.this.mContext, R.string.saveSuccess));

                        // The new code is stored before getCurrentLanguage runs, and that call's
                        // result is passed through getLanguageName to set the title.
                        horsemanPrefs.saveLangCode(languageBean.code);
                        getCurrentLanguage();
                        // Marks every entry whose languageId equals the chosen one and clears the
                        // rest; e.g. choosing id 3 from ids 1, 2, 3 leaves only the third
                        // selected.
                        for (int i = 0; i < dataList.size(); i++) {
                            LanguageBean listedLanguage = dataList.get(i);
                            if(listedLanguage.languageId == languageBean.languageId){
                                listedLanguage.isSelected = true;
                            }else{
                                listedLanguage.isSelected = false;
                            }
                        }
                        mAdapter.refresh(dataList);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        // On failure code "101" or "-1" the choice is still applied locally, as on
                        // success but without the toast or the setting menu fetch.
                        if("101".equals(code) || "-1".equals(code)){
                            horsemanPrefs.saveLangCode(languageBean.code);
                            for (int i = 0; i < dataList.size(); i++) {
                                LanguageBean listedLanguage = dataList.get(i);
                                if(listedLanguage.languageId == languageBean.languageId){
                                    listedLanguage.isSelected = true;
                                }else{
                                    listedLanguage.isSelected = false;
                                }
                            }
                            mAdapter.refresh(dataList);
                        }
                    }
                });
    }
    @Override
    protected void initData() {
        // Fetches the language list; called from initView and again on every pull to refresh.
        horsemanPrefs.getApi().getLanguagesList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpDefaultObserver<LanguageResponse>(this, true) {
                    @Override
                    public void onSuccess(LanguageResponse languageResponse) {
                        // The fresh response is cached so that a later failure with code "101" or
                        // "-1" can show this list.
                        CacheManager.saveLanguageListData(LanguageActivity.this, languageResponse);//缓存数据
                        handleGetLanguageListSuccess(languageResponse);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        if("101".equals(code) || "-1".equals(code)){
                            // If the cached value is null, handleGetLanguageListSuccess returns
                            // early and the current list stays as it is.
                            handleGetLanguageListSuccess(CacheManager.getLanguageListData(LanguageActivity.this));
                        }
                    }
                });
    }

    /**
     * Fetches the setting menu tree, caches it, and uses it only to retitle this screen.
     */
    private void getCurrentLanguage(){
        horsemanPrefs.getApi().findSettingMenuTree()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpDefaultObserver<SettingMenuResponse>(this, true) {
                    @Override
                    public void onSuccess(SettingMenuResponse settingMenuResponse) {
                        //缓存数据
                        CacheManager.saveSettingMenuData(LanguageActivity.this, settingMenuResponse);
                        handleSetMenuResult(settingMenuResponse);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        if ("101".equals(code) || "-1".equals(code)) {
                            handleSetMenuResult(CacheManager.getSettingMenuData(LanguageActivity.this));
                        }
                    }
                });
    }
    private void handleSetMenuResult(SettingMenuResponse settingMenuResponse){
        if(settingMenuResponse == null) return;
        // Uses the names of the first content entry as the toolbar title, resolved to one string
        // by getLanguageName.
        SettingMenuResponse.ContentBean contentBean = settingMenuResponse.getContent().get(0);
        setNavTitle(horsemanPrefs.getLanguageName(contentBean.getNames()));
    }
    /**
     * Rebuilds dataList in place, so the list given to the adapter at construction stays current,
     * and marks the entry whose code equals the stored language code; if none matches, no row is
     * selected.
     */
    private void handleGetLanguageListSuccess(LanguageResponse languageResponse){
        if(languageResponse == null) return;
        dataList.clear();
        for (int i = 0; i < languageResponse.content.size(); i++) {
            LanguageBean languageBean = languageResponse.content.get(i);
            if(languageBean.code.equals(horsemanPrefs.getLangCode())){
                languageBean.isSelected = true;
            }else{
                languageBean.isSelected = false;
            }
            dataList.add(languageBean);
        }
        LogUtil.d("languageResponse"+languageResponse.content.toString());
        mAdapter.refresh(dataList);
    }
    private void setupMyRecyclerView() {
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Each row tap goes straight to saveLanguage; the selection marks change only after the
        // save call returns.
        mAdapter = new LanguageAdapter(dataList, this, new LanguageAdapter.LanguageItemClickCallBack() {
            @Override
            public void getSelectedLanguage(LanguageBean languageBean) {
                saveLanguage(languageBean);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
