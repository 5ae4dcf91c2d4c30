/*
 * Shows a list of LanguageBean rows using a view-bound item layout. Each row shows the language
 * name, shows the check icon only when isSelected is true, and reports a tap on the row background
 * to the callback with that row's bean. The selected language is decided outside this adapter, by
 * flipping isSelected and passing the list to refresh.
 */
package com.taltedex.international.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.international.bean.LanguageBean;
import com.taltedex.international.databinding.ItemLanguageBinding;

import java.util.List;

/**
 * 语言列表, 选中的语言显示勾选图标, 点击回调所选语言。
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private List<LanguageBean> dataList;
    private final Context mContext;
    private final LanguageItemClickCallBack callBack;

    public LanguageAdapter(List<LanguageBean> dataList, Context context, LanguageItemClickCallBack callBack) {
        this.dataList = dataList;
        this.mContext = context;
        this.callBack = callBack;
    }

    public void refresh(List<LanguageBean> list) {
        dataList = list;
        // The whole list is rebound because the selection of any row may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageBean languageBean = dataList.get(position);
        holder.binding.tvLanguageItemTitle.setText(languageBean.name);
        // INVISIBLE keeps the icon's space, so rows line up whether they are selected or not.
        holder.binding.ivLanguageItemSelected.setVisibility(languageBean.isSelected ? View.VISIBLE : View.INVISIBLE);
        // The lambda captures the bean for this position; rebinding a recycled holder replaces the
        // listener.
        holder.binding.llLanguageItemBg.setOnClickListener(v -> callBack.getSelectedLanguage(languageBean));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        ViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface LanguageItemClickCallBack {
        void getSelectedLanguage(LanguageBean languageBean);
    }
}
