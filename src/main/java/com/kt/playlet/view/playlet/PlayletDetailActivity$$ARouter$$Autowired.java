/*
 * Copies intent extras into the detail activity's annotated fields, and each field keeps its
 * current value when its extra is absent. inject takes the target as Object and casts it, so it
 * must be given that activity. The intent is read at call time, so injection has to run after the
 * intent is set.
 */
package com.kt.playlet.view.playlet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayletDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayletDetailActivity substitute = (PlayletDetailActivity)target;
    substitute.mInitUnlockIndex = substitute.getIntent().getIntExtra("unlockIndex", substitute.mInitUnlockIndex);
    substitute.currentDuration = substitute.getIntent().getIntExtra("duration", substitute.currentDuration);
    substitute.enableInfiniteScroll = substitute.getIntent().getBooleanExtra("enableInfiniteScroll", substitute.enableInfiniteScroll);
    substitute.enableCustomReport = substitute.getIntent().getBooleanExtra("enableCustomReport", substitute.enableCustomReport);
    // The string extra is read from the extras bundle, so the bundle is checked for null first.
    // The int and boolean reads above fall back to their defaults on their own.
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.hideLeftTopTips = substitute.getIntent().getBooleanExtra("hideLeftTopTips", substitute.hideLeftTopTips);
    substitute.freeSet = substitute.getIntent().getIntExtra("freeSet", substitute.freeSet);
    substitute.lockSet = substitute.getIntent().getIntExtra("lockSet", substitute.lockSet);
  }
}
