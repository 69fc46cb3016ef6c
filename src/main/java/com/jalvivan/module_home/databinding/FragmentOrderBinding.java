/*
 * Typed holder for the order screen's views, so callers reach them directly instead of looking
 * each one up. A subclass finds the eight views and passes them to the constructor. The
 * constructor stores each view in a final field.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout anim;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView time;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the views
   * in the order given. FragmentOrderBindingImpl passes a count of 0.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout anim, TextView button, TextView chronometer, WebView content, TextView endTime, TextView startTime, TextView text2, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.button = button;
    this.chronometer = chronometer;
    this.content = content;
    this.endTime = endTime;
    this.startTime = startTime;
    this.text2 = text2;
    this.time = time;
  }
}
