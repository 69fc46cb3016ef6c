/*
 * Declares four final TextViews for a dialog layout (cancel, confirm, a body text and a title),
 * set once by the subclass constructor; no variables or click callbacks are declared.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected DialogFragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.text = text;
    this.title = title;
  }
}
