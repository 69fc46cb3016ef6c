/*
 * Declares a final LinearLayout and RecyclerView for a page layout, passed once to the constructor
 * by the subclass that finds them in the inflated views.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExplorePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentExplorePageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
  }
}
