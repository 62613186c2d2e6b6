/*
 * Fills MainActivity's four routed fields from the intent that started it. ARouter runs this when
 * MainActivity.onCreate calls ARouter.getInstance().inject(this). The boolean and long extras are
 * read from the intent directly, and the two strings are read from its extras bundle.
 */
package com.lg.barrage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MainActivity; any other object makes this cast throw
    // ClassCastException.
    MainActivity substitute = (MainActivity)target;
    // A missing extra keeps the field's current value.
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    // The null check covers an intent that has no extras bundle at all, where getExtras() returns
    // null; in that case the string field keeps its value.
    substitute.downloadUrl = substitute.getIntent().getExtras() == null ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("downloadUrl", substitute.downloadUrl);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.imageUrl);
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
  }
}
