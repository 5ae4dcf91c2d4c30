/*
 * Turns a MenuResponse into a sectioned list: each entry of menus becomes one section with a
 * header row, and each of its childMenus becomes an item row beneath it. The base class calls
 * getSectionCount and getItemCountForSection to lay out positions, then the create and bind
 * methods for headers and items. Titles come from HorsemanPrefs.getLanguageName applied to each
 * entry's names, icons load through Glide, and item taps go to the OnItemClickListener passed in.
 * refreshData swaps the whole response and redraws everything.
 */
package com.taltedex.international.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltedex.international.R;
import com.taltedex.international.bean.Menu;
import com.taltedex.international.bean.MenuChildRoot;
import com.taltedex.international.bean.MenuResponse;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

public class HomeMenuAdapter extends SectionedRecyclerViewAdapter<HeaderHolder,HomeItemHolder,RecyclerView.ViewHolder> {
    private Context mContext;
    MenuResponse mMenuResponse;
    public HorsemanPrefs horsemanPrefs;
    public OnItemClickListener itemClickListener;
    public HomeMenuAdapter(MenuResponse mMenuResponse, Context mContext, OnItemClickListener onItemClickListener) {
        this.mMenuResponse = mMenuResponse;
        this.mContext = mContext;
        this.itemClickListener = onItemClickListener;
        horsemanPrefs = HorsemanPrefs.get(mContext);
    }

    @Override
    protected int getSectionCount() {
        // A null response or a null menu list yields zero sections, so the list is empty until
        // data arrives.
        return mMenuResponse != null && mMenuResponse.menus != null ? mMenuResponse.menus.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        if (mMenuResponse.menus == null) {
            return 0;
        }
        MenuChildRoot list = mMenuResponse.menus.get(section);
        return mMenuResponse != null ? list.childMenus.size() : 0;
    }
    /**
     * Replaces the data and calls notifyDataSetChanged, so every section and item is rebound from
     * the new response.
     */
    public void refreshData(MenuResponse data) {
        this.mMenuResponse = data;
        notifyDataSetChanged();
    }
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View sectionHeaderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_menu_header, parent, false);

        return new HeaderHolder(sectionHeaderView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected HomeItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_menu_item, parent, false);

        return new HomeItemHolder(itemView);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        if (mMenuResponse == null) {
            return;
        }
        MenuChildRoot mSectionInfo = mMenuResponse.menus.get(section);
        holder.tv_groupTitle.setText(horsemanPrefs.getLanguageName(mSectionInfo.names));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(HomeItemHolder holder, int section, int position) {
        Menu itemInfo = mMenuResponse.menus.get(section).childMenus.get(position);
        // The badge shows the note count and is hidden with INVISIBLE when the count is zero, so
        // it keeps its space and the row layout does not shift.
        holder.tv_red.setText(String.valueOf(itemInfo.noteCount));
        if (itemInfo.noteCount == 0) {
            holder.tv_red.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_red.setVisibility(View.VISIBLE);
        }
        holder.tv_title.setText(horsemanPrefs.getLanguageName(itemInfo.names));
        Glide.with(mContext).load(itemInfo.icon).into(holder.iv_icon);
        // The listener is set on every bind, replacing any earlier one on a recycled holder, and
        // reports the item captured for this position.
        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(itemInfo);
            }
        });
    }


    public interface OnItemClickListener {
        void onClick(Menu itemInfo);
    }
}
