/*
 * Declares the view handles and the bindable video item for the video screen layout, plus static
 * ways to build a binding from it. Each inflate or bind overload that takes no component passes
 * the default data binding component on to its sibling, which hands the layout id to
 * ViewDataBinding. A subclass supplies setData and the text updates.
 */
package com.galtalio.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.view.MyJzvdStd;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

/**
 * Holds the player, action bar and refreshable list views found in the layout; they are set once
 * in the constructor and never reassigned.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerRefreshViewLayout recyclerViewLayout;

  /**
   * Last item passed to setData; getData returns it and the subclass reads it when it refreshes
   * the text views.
   */
  @Bindable
  protected ResExtBean mData;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the three views
   * arrive already found in the inflated tree.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyJzvdStd jzVideo, MyActionBar myActionBar, RecyclerRefreshViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.myActionBar = myActionBar;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video, null, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, parent, attachToParent, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from
    // R.layout.activity_video.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
