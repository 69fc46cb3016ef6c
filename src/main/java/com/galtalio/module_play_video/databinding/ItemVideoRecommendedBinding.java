/*
 * Declares the item layout's three variables (the item data, its position and the click presenter)
 * as protected fields that the implementation reads when it binds views and handles clicks. The
 * setters are abstract so that the implementation can mark each variable dirty and request a
 * rebind.
 */
package com.galtalio.module_play_video.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemVideoRecommendedBinding extends ViewDataBinding {
  @Bindable
  protected ResExtBean mItemData;

  @Bindable
  protected int mItemPosition;

  @Bindable
  protected BaseBindingItemPresenter mPresenter;

  protected ItemVideoRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  public abstract void setItemPosition(int itemPosition);

  public abstract void setPresenter(@Nullable BaseBindingItemPresenter presenter);
}
