/*
 * Copies the launch intent's extras into an ExploreDetailActivity's autowired fields: an int under
 * "position" and a serializable ResExtBean under "bean".
 */
package com.jalvivan.module_home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tank.libdatarepository.bean.ResExtBean;

public class ExploreDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExploreDetailActivity substitute = (ExploreDetailActivity)target;
    // A missing "position" extra leaves the field at its current value.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // Unlike position, bean has no fallback, so a missing "bean" extra sets it to null.
    substitute.bean = (ResExtBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
