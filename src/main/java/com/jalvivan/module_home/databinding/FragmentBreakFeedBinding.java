/*
 * Declares view references for a layout with a FrameLayout, a WebView and six TextViews, one of
 * them a button. It also holds a bindable BreakFeedFragment variable, which the subclass's setView
 * stores and its click callback reads.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.fragment.BreakFeedFragment;

public abstract class FragmentBreakFeedBinding extends ViewDataBinding {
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
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Stays null until setView is called; while null, button clicks do nothing.
   */
  @Bindable
  protected BreakFeedFragment mView;

  protected FragmentBreakFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout anim, TextView button, TextView chronometer, WebView content, TextView endTime, TextView startTime, TextView text, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.button = button;
    this.chronometer = chronometer;
    this.content = content;
    this.endTime = endTime;
    this.startTime = startTime;
    this.text = text;
    this.text2 = text2;
  }

  /**
   * Implemented by the subclass to store the fragment, set its dirty bit, notify observers and
   * queue a rebind.
   */
  public abstract void setView(@Nullable BreakFeedFragment view);
}
