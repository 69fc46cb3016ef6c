/*
 * Maps the module's two binding layouts, activity_video and item_video_recommended, to their
 * binding classes and back again. getDataBinder checks the layout id first and then the root
 * view's tag, so only a view inflated from that layout is bound. getLayoutId turns a tag back into
 * a layout id. collectDependencies lists the five library mappers that a merged mapper also
 * consults, which is how bindings for those libraries' layouts are found.
 */
package com.galtalio.module_play_video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.databinding.ActivityVideoBindingImpl;
import com.galtalio.module_play_video.databinding.ItemVideoRecommendedBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_video) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly; a view carrying any other tag is refused with
      // IllegalArgumentException instead of being bound to the wrong class.
      if("layout/activity_video_0".equals(tag)) {
        return new ActivityVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_video_recommended) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/item_video_recommended_0".equals(tag)) {
        return new ItemVideoRecommendedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_video_recommended is invalid. Received: " + tag);
    }
    // Returns null for any other layout id, so a merged mapper can try the next mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from several root views, so this form never yields a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_video_0".equals(tag)) {
      return R.layout.activity_video;
    }
    // An unknown tag gives 0, which is never a resource id.
    return "layout/item_video_recommended_0".equals(tag) ? R.layout.item_video_recommended : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.tank.libcore.DataBinderMapperImpl());
    result.add(new com.tank.libdatarepository.DataBinderMapperImpl());
    result.add(new com.tank.librecyclerview.DataBinderMapperImpl());
    return result;
  }
}
