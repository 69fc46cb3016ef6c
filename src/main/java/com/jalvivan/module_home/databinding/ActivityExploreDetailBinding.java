/*
 * Declares three final view references (an ImageView, a WebView and a TextView) that a subclass
 * finds in the inflated layout and hands to the constructor once.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExploreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView text;

  @NonNull
  public final TextView title;

  protected ActivityExploreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, WebView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.title = title;
  }
}
