package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil creates: it joins the mappers of the modules, and
 * through their dependencies those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * A module whose mapper is not added here cannot have its binding layouts inflated through
   * DataBindingUtil.
   */
  DataBinderMapperImpl() {
    addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
    addMapper(new com.galtalio.module_play_video.DataBinderMapperImpl());
  }
}
