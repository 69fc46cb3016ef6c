/*
 * Copies a VideoActivity's intent extras into its fields: itemData from a Serializable extra,
 * position from an int extra and type from a String extra. A target of any other class makes the
 * cast throw.
 */
package com.galtalio.module_play_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tank.libdatarepository.bean.ResExtBean;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    substitute.itemData = (ResExtBean) substitute.getIntent().getSerializableExtra("itemData");
    // When an extra is absent, position and type keep the values the fields already hold, while
    // itemData becomes null.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
