/*
 * Typed holder for the time chooser dialog's views: two text actions and four WheelView columns.
 * The constructor passes the component, root and field count to ViewDataBinding, then stores each
 * view in a final field.
 */
package com.tank.libdialogfragment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class DialogChoseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final WheelView recycler1;

  @NonNull
  public final WheelView recycler2;

  @NonNull
  public final WheelView recycler3;

  @NonNull
  public final WheelView recycler4;

  /**
   * The argument order is not the slot order: the implementing class passes slot 2 as confirm and
   * slot 1 as dismiss.
   */
  protected DialogChoseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView dismiss, WheelView recycler1, WheelView recycler2,
      WheelView recycler3, WheelView recycler4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.dismiss = dismiss;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
  }
}
