/*
 * Shows a list in a RecyclerView, inflating one data-binding layout for every row. The caller
 * gives the list and the layout id, may set a presenter, then feeds pages through setData. Each
 * bind writes the item, its position and the presenter into the row's binding, then runs the
 * bindings at once.
 */
package com.tank.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tank.librecyclerview.BR;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter of one binding layout: each item binds itemData, itemPosition and presenter.
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingHolder> {
    private final Context context;
    private final List<T> listData;
    private final int layoutId;
    private BaseBindingItemPresenter<T> itemPresenter;

    public SingleTypeBindingAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        // A null list becomes a new empty one, so getItemCount and getListData never see null. A
        // given list is kept as the same object, so later changes to it show after the next
        // notify.
        this.listData = list == null ? new ArrayList<>() : list;
        this.layoutId = layoutId;
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public List<T> getListData() {
        return listData;
    }

    /**
     * Replaces the items (page 1) or appends them (later pages).
     */
    public void setData(Collection<T> data, boolean append) {
        // With append false the old items go first: setData(page2, false) leaves only page 2,
        // while setData(page2, true) keeps page 1 ahead of it.
        if (!append) {
            listData.clear();
        }
        listData.addAll(data);
        // The whole list is redrawn, because no changed range is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(BR.itemData, listData.get(position));
        holder.binding.setVariable(BR.itemPosition, position);
        // The presenter is bound even when it is null, as it is until setItemPresenter is called.
        holder.binding.setVariable(BR.presenter, itemPresenter);
        // Runs the bindings now rather than on the next frame, so a recycled row does not briefly
        // show its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
