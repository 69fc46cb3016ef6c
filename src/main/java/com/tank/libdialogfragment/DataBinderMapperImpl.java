/*
 * Maps this library's one binding layout to its binding class. A view is accepted only for
 * R.layout.dialog_chose_time with the exact root tag. Other layouts get null so another mapper can
 * answer. collectDependencies adds the base adapters mapper.
 */
package com.tank.libdialogfragment;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tank.libdialogfragment.databinding.DialogChoseTimeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_chose_time) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched, so it fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/dialog_chose_time_0".equals(tag)) {
        return new DialogChoseTimeBindingImpl(component, view);
      }
      // Any other tag on this layout fails, and the message carries the tag that was received.
      throw new IllegalArgumentException("The tag for dialog_chose_time is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding from several root views is not supported here, so it always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the lookup in getDataBinder. Any other tag gives 0.
    return "layout/dialog_chose_time_0".equals(tag) ? R.layout.dialog_chose_time : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
