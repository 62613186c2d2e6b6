/*
 * Copies the "famous" Serializable extra of a SupportActivity's intent into its famous field.
 * ARouter.inject calls this, so famous stays null until SupportActivity.onCreate has run it.
 */
package com.lg.barrage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lg.barrage.entity.FamousEntity;

public class SupportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SupportActivity substitute = (SupportActivity)target;
    substitute.famous = (FamousEntity) substitute.getIntent().getSerializableExtra("famous");
  }
}
