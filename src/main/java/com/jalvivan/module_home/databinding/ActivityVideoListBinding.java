/*
 * Declares a final RecyclerView and SmartRefreshLayout for a list layout, passed in once by the
 * subclass constructor after it resolves them from the inflated views.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
    this.refreshLayout = refreshLayout;
  }
}
