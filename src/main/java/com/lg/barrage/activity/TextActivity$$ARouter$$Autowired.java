/*
 * Copies the "type" int extra of a TextActivity's intent into its type field, keeping the field's
 * current value when the extra is absent; ARouter.inject calls it.
 */
package com.lg.barrage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextActivity substitute = (TextActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
