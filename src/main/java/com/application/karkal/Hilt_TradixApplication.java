// Hand-written in place of hilt-compiler 2.48.1 output (no Hilt processor runs in this build).
package com.application.karkal;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TradixApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so that injecting TradixApplication's fields happens at most once,
   * even if the method is called again.
   */
  private boolean injected = false;

  /**
   * The supplier builds the singleton component with this application as its context module; the
   * manager calls it when generatedComponent is first requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTradixApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TradixApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that injected fields are already set when the rest
    // of startup reads them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection does not inject a
      // second time.
      injected = true;
      ((TradixApplication_GeneratedInjector) generatedComponent()).injectTradixApplication(UnsafeCasts.<TradixApplication>unsafeCast(this));
    }
  }
}
