// Hand-written in place of dagger-compiler output (AppModule is only on its class path).
package com.application.karkal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Dagger factory for the OkHttp Interceptor from AppModule's provideHeaderIntercept. It has no
 * dependencies, so create always hands out the one shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHeaderInterceptFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHeaderIntercept();
  }

  public static AppModule_ProvideHeaderInterceptFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again, and a null result becomes a NullPointerException.
  public static Interceptor provideHeaderIntercept() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHeaderIntercept());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideHeaderInterceptFactory INSTANCE = new AppModule_ProvideHeaderInterceptFactory();
  }
}
