/*
 * Declares view references for a layout with a FrameLayout, a WebView and four TextViews including
 * a button. No variable or callback is declared, so nothing here handles the button's clicks.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEatFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout anim;

  /**
   * A plain TextView field; since this layout binds no click, any listener has to be set on it
   * directly.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView time;

  protected FragmentEatFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout anim, TextView button, TextView chronometer, WebView content, TextView text2, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.button = button;
    this.chronometer = chronometer;
    this.content = content;
    this.text2 = text2;
    this.time = time;
  }
}
