/*
 * Builds the home screen: a banner image, two grids of top menu entries with count badges, and a
 * vertical list of menu groups, each holding a four-column grid. onStart resets the lists and
 * requests the menu. handleGetItemResult then binds the three RecyclerViews and sends one
 * note-count request per top entry. The replies collect in mMenuList, the shared list that both
 * top adapters search when they draw badges. Failures with code 101 or -1 fall back to data saved
 * by CacheManager, and tapping any entry opens its url as a uni mini-program through DCUniMPSDK.
 */
package com.taltedex.international.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.taltedex.international.R;
import com.taltedex.international.base.RecyclerViewAdapter;
import com.taltedex.international.bean.BannerContent;
import com.taltedex.international.bean.BannerResponse;
import com.taltedex.international.bean.Menu;
import com.taltedex.international.bean.MenuChildRoot;
import com.taltedex.international.bean.MenuResponse;
import com.taltedex.international.bean.SystemNoticeBean;
import com.taltedex.international.bean.UserResponse;
import com.taltedex.international.common.ui.AlertDialog;
import com.taltedex.international.module.home.adapter.CustomGridLayoutManager;
import com.taltedex.international.module.home.adapter.HomeMenuAdapter;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.LogUtil;
import com.taltedex.international.utils.NetUtil;
import com.taltedex.international.utils.StringUtil;
import com.taltedex.international.utils.network.api.HttpDefaultObserver;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;
import com.youth.banner.listener.OnBannerListener;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeFragment extends Fragment implements OnBannerListener {

    HomeMenuAdapter mAdapter;

    /**
     * Menus whose note count has been fetched. postHttpGetMenuRedHot appends to it, and both top
     * adapters search it by menuId on every bind. It is replaced by a new empty list on each
     * initData, and on some failures it is replaced by the cached list.
     */
    List<Menu> mMenuList;
    /** topItem的adapter*/
    RecyclerViewAdapter topItemAdapter;
    /**
     * Adapter for rvTop II. It is created in setupTopIIRecyclerView and refreshed by note-count
     * replies whose bTopII flag is true.
     */
    RecyclerViewAdapter topItemIIAdapter;
    /**
     * Adapter for the vertical list of menu groups in mRecyclerView.
     */
    RecyclerViewAdapter itemAdapter;

    /**
     * Latest menu data, from the server or the cache. Every setup method and every note-count
     * callback reads its lists from here, so it must be set before any of them runs.
     */
    MenuResponse mMenuResponse;
    private ImageView ivBanner;
    TextView tv_tab_title;
    /**
     * Banner image urls collected by postHttpBanner. They are cleared by being recreated in
     * initData.
     */
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    RecyclerView mRecyclerView;
    RecyclerView rvTop;
    RecyclerView rvTopII;
    SwipeRefreshLayout swipeRefreshLayout;
    HorsemanPrefs horsemanPrefs;
    private boolean haveShowSystemNotice = false;

    /**
     * Inflates the layout and looks up the views. It starts the system notice request here, so the
     * notice is checked once per view creation, while the menu reloads on every start.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ivBanner = view.findViewById(R.id.ivBanner);
        String url = "https://app.example/icons/banner.jpg";
        // The bundled home_banner drawable shows both while the image loads and if it fails to
        // load.
        Glide.with(this).load(url).placeholder(getContext().getDrawable(R.mipmap.home_banner)).error(getContext().getDrawable(R.mipmap.home_banner)).into(ivBanner);

        // Prefs must be set before getSystemNotice, because every API call in this class goes
        // through horsemanPrefs.getApi().
        horsemanPrefs = HorsemanPrefs.get(getContext());
        tv_tab_title = view.findViewById(R.id.tv_tab_title);
        mRecyclerView = view.findViewById(R.id.fragment_home_recyclerView);
        rvTop = view.findViewById(R.id.rvTop);
        rvTopII = view.findViewById(R.id.rvTopII);
        getSystemNotice();
        return view;
    }

    /* 刷新标题 **/
    public void refreshTitle(String title) {
        // Needs onCreateView to have run first, because tv_tab_title is only assigned there.
        tv_tab_title.setText(title);
    }

    /**
     * Calls initData on every start, not only on first creation, so the menu and badge counts are
     * fetched again each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        //拿数据
        //中间的数据从接口获取
        initData();
    }

    /**
     * The lists are recreated before the request, so the banner paths and note counts of this load
     * are not appended to those of an earlier load.
     */
    protected void initData(){
        list_path = new ArrayList<>();
        list_title = new ArrayList<>();
        mMenuList = new ArrayList<>();

        //接口
        postHttpGetItem();

    }

    /**
     * Binds mMenuResponse.menus into mRecyclerView as a vertical list. Each group row shows a
     * title and builds its own nested adapter over its childMenus, laid out four per row. It needs
     * mMenuResponse.menus to be non-null, which handleGetItemResult checks before calling.
     */
    private void setupMyRecyclerView() {
        itemAdapter = new RecyclerViewAdapter(R.layout.home_menu_group_item, mMenuResponse.menus){
            @Override
            public void dataBindItemView(View itemView, Object item, int position) {
                super.dataBindItemView(itemView, item, position);

                // Outer items are MenuChildRoot groups, and the nested adapter's items are Menu
                // entries.
                MenuChildRoot menuChildRoot = (MenuChildRoot) item;
                TextView tvGroupTitle = itemView.findViewById(R.id.tvGroupTitle);
                tvGroupTitle.setText(horsemanPrefs.getLanguageName(menuChildRoot.names));
                RecyclerView rvGroup = itemView.findViewById(R.id.rvGroup);
                //设置每组内容的Adapter
                RecyclerViewAdapter menuChildRootAdapter = new RecyclerViewAdapter(R.layout.home_menu_item, menuChildRoot.childMenus){
                    @Override
                    public void dataBindItemView(View itemView, Object item, int position) {
                        super.dataBindItemView(itemView, item, position);
                        Menu menu = (Menu) item;
                        TextView textView = itemView.findViewById(R.id.tv_title);
                        ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                        ConstraintLayout ll_bg = itemView.findViewById(R.id.ll_bg);
                        textView.setText(horsemanPrefs.getLanguageName(menu.names));
                        String url = menu.icon;
                        Glide.with(HomeFragment.this.getContext()).load(url).into(ivIcon);

                        // Each cell's click captures its own Menu, so a tap opens that cell's
                        // entry through itemClickAction.
                        ll_bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击跳转
                                itemClickAction(menu);
                            }
                        });
                    }
                };
                rvGroup.setAdapter(menuChildRootAdapter);
                rvGroup.setLayoutManager(new GridLayoutManager(HomeFragment.this.getContext(), 4));
                rvGroup.setItemAnimator(new DefaultItemAnimator());
            }
        };

        mRecyclerView.setAdapter(itemAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Binds mMenuResponse.topTaskMenus into rvTop as a three-column grid. Each cell's red badge is
     * looked up in mMenuList on bind, which is why note-count replies call notifyDataSetChanged on
     * this adapter.
     */
    private void setupTopRecyclerView() {

        topItemAdapter = new RecyclerViewAdapter(R.layout.home_menu_top_item, mMenuResponse.topTaskMenus){
            @Override
            public void dataBindItemView(View itemView, Object item, int position) {
                super.dataBindItemView(itemView, item, position);
                Menu menu = (Menu) item;
                TextView tvRed = itemView.findViewById(R.id.tv_red);
                TextView textView = itemView.findViewById(R.id.tv_title);
                ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                ConstraintLayout constraintLayout = itemView.findViewById(R.id.ll_bg);
                textView.setText(horsemanPrefs.getLanguageName(menu.names));
                String url = menu.icon;
                Glide.with(HomeFragment.this.getContext()).load(url).into(ivIcon);

                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击跳转
                        itemClickAction(menu);
                    }
                });
                // The badge stays hidden unless a matching entry is found, and the first match by
                // menuId wins.
                int visibility = View.GONE;
                // For example, if mMenuList holds two entries for menuId 7 with counts 0 and 2,
                // the first is skipped because its count is 0, and the badge shows 2.
                for (int i=0;i<mMenuList.size();i++) {
                    Menu countedMenu = mMenuList.get(i);
                    if (countedMenu.menuId == menu.menuId && countedMenu.noteCount != 0) {
                        visibility = View.VISIBLE;
                        tvRed.setText(String.valueOf(countedMenu.noteCount));
                        break;
                    }
                }
                tvRed.setVisibility(visibility);
            }
        };
        rvTop.setAdapter(topItemAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        rvTop.setLayoutManager(gridLayoutManager);
        rvTop.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Binds mMenuResponse.topTaskMenusII into rvTopII as a three-column CustomGridLayoutManager
     * grid. It uses the same badge lookup as the first grid, and also shows a divider after each
     * cell except the last in a row.
     */
    private void setupTopIIRecyclerView() {

        topItemIIAdapter = new RecyclerViewAdapter(R.layout.home_menu_top2_item, mMenuResponse.topTaskMenusII){
            @Override
            public void dataBindItemView(View itemView, Object item, int position) {
                super.dataBindItemView(itemView, item, position);
                Menu menu = (Menu) item;
                View lineView = itemView.findViewById(R.id.lineView);
                View rowHeightView = itemView.findViewById(R.id.rowHeightView);
                TextView tvCount = itemView.findViewById(R.id.tv_count);
                TextView textView = itemView.findViewById(R.id.tv_title);
                ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                LinearLayout constraintLayout = itemView.findViewById(R.id.ll_bg);
                textView.setText(horsemanPrefs.getLanguageName(menu.names));
                String url = menu.icon;
                Glide.with(HomeFragment.this.getContext()).load(url).into(ivIcon);

                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击跳转
                        itemClickAction(menu);
                    }
                });

                // Positions 2, 5, 8 and so on give (position + 1) % 3 == 0, so the rightmost cell
                // of each row of three has no divider.
                if ((position + 1) % 3 == 0) {
                    lineView.setVisibility(View.GONE);
                } else {
                    lineView.setVisibility(View.VISIBLE);
                }

                // Exactly one of the badge and rowHeightView is visible, so a cell with no badge
                // still keeps a view in that space.
                boolean hasBadge = false;
                // An entry matches when it has the same menuId and a non-zero noteCount, and the
                // first match is used.
                for (int i=0;i<mMenuList.size();i++) {
                    Menu countedMenu = mMenuList.get(i);
                    if (countedMenu.menuId == menu.menuId && countedMenu.noteCount != 0) {
                        hasBadge = true;
                        tvCount.setText(String.valueOf(countedMenu.noteCount));
                        break;
                    }
                }
                tvCount.setVisibility(hasBadge?View.VISIBLE:View.GONE);
                rowHeightView.setVisibility(hasBadge?View.GONE:View.VISIBLE);
            }
        };
        rvTopII.setAdapter(topItemIIAdapter);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(),3);
        rvTopII.setLayoutManager(gridLayoutManager);
        rvTopII.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Fills list_path with banner image urls. When offline it reads them straight from the cached
     * BannerResponse. When online it first saves the fresh response to the cache and then reads it
     * the same way. A failure with code 101 or -1 reads the cache instead.
     */
    private void postHttpBanner() {
        if (!NetUtil.getInstance().isNetworkConnected(getActivity())) {
            BannerResponse bannerResponse = CacheManager.getBannerData(getContext());
            //把列表读取出来
            for (int index=0;index<bannerResponse.content.size();index++) {
                BannerContent bannerContent = bannerResponse.content.get(index);
                // Only non-null, non-empty image urls are kept. list_title is never filled here.
                if (bannerContent.img != null && !bannerContent.img.isEmpty()) {
                    list_path.add(bannerContent.img);
                }
            }
            initBannerView(false);
            return;
        }

        Map<String,Object> map=new HashMap<>();
        map.put("enabled",true);
        horsemanPrefs.getApi().getBanner(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpDefaultObserver<BannerResponse>(getContext(),false) {
            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                //保存Banner
                CacheManager.saveBannerData(HomeFragment.this.getContext(),bannerResponse);
                //把列表读取出来
                for (int index=0;index<bannerResponse.content.size();index++) {
                    BannerContent bannerContent = bannerResponse.content.get(index);
                    if (bannerContent.img != null && !bannerContent.img.isEmpty()) {
                        LogUtil.d("banner:"+bannerContent.img);
                        list_path.add(bannerContent.img);
                    }
                }
                initBannerView(false);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                // Any other failure code adds no paths and does not call initBannerView.
                if ("101".equals(code) || "-1".equals(code)) {
                    BannerResponse bannerResponse = CacheManager.getBannerData(HomeFragment.this.getContext());
                    //把列表读取出来
                    for (int index=0;index<bannerResponse.content.size();index++) {
                        BannerContent bannerContent = bannerResponse.content.get(index);
                        if (bannerContent.img != null && !bannerContent.img.isEmpty()) {
                            list_path.add(bannerContent.img);
                        }
                    }
                    initBannerView(false);
                }
            }
        });
    }

    /**
     * Requests the menu. A successful response is saved to the cache before it is bound, so a
     * later failure with code 101 or -1 can rebind the saved copy. Other failure codes leave the
     * screen as it was.
     */
    private void postHttpGetItem() {
        horsemanPrefs.getApi().getAppMenuV2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpDefaultObserver<MenuResponse>(getContext(),true) {
            @Override
            public void onSuccess(MenuResponse response) {
                CacheManager.saveHomeMenuData(HomeFragment.this.getContext(),response);
                handleGetItemResult(response);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                if ("101".equals(code) || "-1".equals(code)) {
                    MenuResponse menuResponse = CacheManager.getHomeMenuData(HomeFragment.this.getContext());
                    handleGetItemResult(menuResponse);
                }
            }
        });
    }

    /**
     * A null response, for example when nothing is cached, is ignored and the current views stay.
     * For each top list that is present, it shows or hides that grid, binds its adapter, and then
     * sends one note-count request per entry with the entry's index and the grid it belongs to.
     */
    private void handleGetItemResult(MenuResponse response) {
        if (response == null) return;
        mMenuResponse = response;
        //配置顶部的空间
        if (mMenuResponse.topTaskMenus != null){
            if (mMenuResponse.topTaskMenus.size() > 0) {
                rvTop.setVisibility(View.VISIBLE);
            } else {
                rvTop.setVisibility(View.GONE);
            }
            // The adapter is created before the requests start, because each reply calls
            // notifyDataSetChanged on it.
            setupTopRecyclerView();
            for (int index=0;index<mMenuResponse.topTaskMenus.size();index++) {
                Menu menu = mMenuResponse.topTaskMenus.get(index);
                postHttpGetMenuRedHot(menu,index,false);
            }
        }

        if (mMenuResponse.topTaskMenusII != null){
            if (mMenuResponse.topTaskMenusII.size() > 0) {
                rvTopII.setVisibility(View.VISIBLE);
            } else {
                rvTopII.setVisibility(View.GONE);
            }
            setupTopIIRecyclerView();
            for (int index=0;index<mMenuResponse.topTaskMenusII.size();index++) {
                Menu menu = mMenuResponse.topTaskMenusII.get(index);
                postHttpGetMenuRedHot(menu,index,true);
            }
        }

        // Group list setup does not depend on note counts, so it runs after the badge requests
        // have been sent.
        if (mMenuResponse.menus != null) {
            //配置中间的空间
            setupMyRecyclerView();
        }
    }

    /**
     * Fetches the badge count for one menu entry. On success the count is written into the Menu
     * object itself, and that object is appended to mMenuList. In every case the grid chosen by
     * bTopII is refreshed, so its badges read mMenuList again.
     */
    private void postHttpGetMenuRedHot(Menu menu,int index,boolean bTopII) {

        //跟据菜单id获取小红点个数
        Map map =new HashMap<>();
        map.put("menuId",menu.menuId);
        LogUtil.d("postHttpGetMenuRedHot:"+menu.menuId);
        horsemanPrefs.getApi().getAppMenuNoteCount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpDefaultObserver<Integer>(getContext(),false) {
            @Override
            public void onSuccess(Integer count) {
                LogUtil.d("menuId:"+menu.menuId+" count:"+count+" requestIndex:"+index);
                menu.noteCount = count;
                mMenuList.add(menu);
                // Total number of requests across both top lists. Each successful reply adds one
                // entry, so for example with 3 and 6 entries the ninth success saves the whole
                // list to the cache. If any request fails, the size never reaches the total and
                // nothing is saved.
                int requestCount = (mMenuResponse.topTaskMenus == null ? 0 : mMenuResponse.topTaskMenus.size())
                        + (mMenuResponse.topTaskMenusII == null ? 0 : mMenuResponse.topTaskMenusII.size());
                if (mMenuList.size() == requestCount) {
                    LogUtil.v("最后一次请求:"+mMenuList.toString());
                    CacheManager.saveHomeMenuRedHotData(HomeFragment.this.getContext(),mMenuList);
                }
                if (bTopII) {
                    topItemIIAdapter.notifyDataSetChanged();
                } else {
                    topItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                if ("101".equals(code) || "-1".equals(code)) {
                    // Only the failing request for the last index of its own list loads the cached
                    // counts. For example, with 4 entries in topTaskMenus only index 3 does so. If
                    // no cached list exists, mMenuList stays as it is.
                    if (index == (bTopII ? mMenuResponse.topTaskMenusII : mMenuResponse.topTaskMenus).size() - 1) {
                        LogUtil.v("onFailure最后一次请求:"+mMenuList.toString());
                        List<Menu> cachedMenuList = CacheManager.getHomeMenuRedHotData(HomeFragment.this.getContext());
                        if (cachedMenuList != null) {
                            mMenuList = cachedMenuList;
                        }
                    }
                }
                if (bTopII) {
                    topItemIIAdapter.notifyDataSetChanged();
                } else {
                    topItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Replaces each topTaskMenus entry that has a counterpart with the same menuId in mMenuList by
     * that counterpart at the same position, then redraws the top grid.
     */
    private void refreshMenuNote() {
        for (int i=0;i<mMenuResponse.topTaskMenus.size();i++) {
            ArrayList<Menu> topTaskMenus = mMenuResponse.topTaskMenus;
            for (int j=0;j<topTaskMenus.size();j++) {
                Menu menu = topTaskMenus.get(j);
                for (int z=0;z<mMenuList.size();z++) {
                    Menu countedMenu = mMenuList.get(z);
                    if (countedMenu.menuId == menu.menuId) {
                        //刷新对应的Item
                        int oldIndex = mMenuResponse.topTaskMenus.indexOf(menu);
                        // Removing and then inserting at the same index keeps the list size
                        // unchanged, so the index-based loops around it stay in bounds.
                        mMenuResponse.topTaskMenus.remove(oldIndex);
                        mMenuResponse.topTaskMenus.add(oldIndex,countedMenu);
                    }
                }
            }
        }
        //刷新Top
        topItemAdapter.notifyDataSetChanged();
    }


    private void initBannerView(boolean cache) {
    }

    /**
     * Banner clicks are only logged with their position.
     */
    @Override
    public void OnBannerClick(int position) {
        Log.i("tag", "你点了第" + position + "张轮播图");
    }


    /**
     * Opens the tapped entry's url in a uni mini-program. Any exception inside, such as cached
     * user data being null, is printed and the tap then opens nothing.
     */
    private void itemClickAction(Menu menu) {
        LogUtil.d("点击了"+menu.name+" url:"+menu.url);

        try {
            JSONObject arguments = new JSONObject();
            UserResponse userResponse = CacheManager.getUserData(getContext());
            arguments.put("lang",horsemanPrefs.getLangCode());
            arguments.put("uuid",horsemanPrefs.getAccount());
            arguments.put("account",userResponse.account);
            arguments.put("accessToken",horsemanPrefs.getAccessToken());
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // Urls containing platform-management/views-window get lang, accessToken and uuid
            // appended to the path and receive no arguments object. All other urls get the plain
            // path plus a JSON object that also carries the account.
            if (menu.url.contains("platform-management/views-window")) {
                // The values are joined with &, so the url is expected to already carry a query
                // string. For example, view?id=1 becomes
                // view?id=1&lang=...&accessToken=...&uuid=....
                String url = menu.url + "&lang=" + horsemanPrefs.getLangCode() + "&accessToken=" + horsemanPrefs.getAccessToken() + "&uuid=" + horsemanPrefs.getAccount();
                LogUtil.v("epc path："+menu.url);
                configuration.path = url;
            } else {
                configuration.path = menu.url;
                configuration.arguments = arguments;
            }
            DCUniMPSDK.getInstance().openUniMP(getContext(), "__UNI__APPID", configuration);
            // The close callback is set again after each open, and it only logs the appid of the
            // closed mini-program.
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
                @Override
                public void onClose(String s) {
                    LogUtil.v("当前小程序appid:"+s+"被关闭了");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//---------------System Notice ------------
    private void getSystemNotice() {
        // Fetches the current system notice. A notice whose id equals the one saved in prefs is
        // skipped. An enabled notice has its id saved before the dialog appears, so it will not
        // appear again even if the dialog is never confirmed.
        HashMap<String,String> map = new HashMap<>();
        horsemanPrefs.getApi().getSystemNotice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpDefaultObserver<SystemNoticeBean>(getContext(),false) {
            @Override
            public void onSuccess(SystemNoticeBean systemNotice) {
                //判断是弹出的哪一份数据
                //1.跟据SystemNoticeId
                String noticeId = horsemanPrefs.getKeySystemNoticeId();
                // Both the saved and the compared ids use the String.valueOf form of noticeId, so
                // they match only when that text is identical.
                if (!StringUtil.isEmpty(noticeId) && noticeId.equals(String.valueOf(systemNotice.noticeId))) {
                    //已显示过的通知不再弹出
                    return;
                }

                if (systemNotice.enabled == true) {
                    //保存NoticeId
                    horsemanPrefs.saveSystemNoticeId(String.valueOf(systemNotice.noticeId));

                    // Only the exact code zh_CN selects the Chinese title and content. Every other
                    // language code uses the English fields.
                    if (horsemanPrefs.getLangCode().equals("zh_CN")) {
                        showDialog(systemNotice.content_zh,systemNotice.title_zh,systemNotice.noticeId);
                    } else {
                        showDialog(systemNotice.content_en,systemNotice.title_en,systemNotice.noticeId);
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * The title is set only when it is non-empty. The confirm button dismisses the dialog and
     * marks the notice read.
     */
    private void showDialog(String content,String title,float noticeId) {
        AlertDialog dialog = new AlertDialog(getContext());
        dialog.setMessage(content);
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        dialog.setYesOnclickListener(() -> {
            dialog.dismiss();
            readSystemNotice(noticeId);
        });
        dialog.show();
    }

    /**
     * Sends the notice id to mark it read on the server. The reply map is only logged, and a
     * failure gets only the observer's default handling.
     */
    private void readSystemNotice(float noticeId) {
        Map<String,Object> map=new HashMap<>();
        map.put("noticeId",noticeId);
        horsemanPrefs.getApi().readSystemNotice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpDefaultObserver<Map>(getContext(),false) {
            @Override
            public void onSuccess(Map map) {
                Log.v("","已读："+map);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public interface MenuNoteCallBack {
        void getNoteMenu(Menu mMenu);
    }
}
