/*
 * Declares one named ImageView and a bindable MinePageView variable. The subclass stores the
 * variable in setView and calls into it when any of the page's clickable views is tapped.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.view.MinePageView;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmBtn;

  /**
   * Stays null until setView is called; while null, every click on the page is ignored.
   */
  @Bindable
  protected MinePageView mView;

  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alarmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmBtn = alarmBtn;
  }

  public abstract void setView(@Nullable MinePageView view);
}
