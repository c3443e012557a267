// Hand-written in place of dagger-compiler output (AppModule is only on its class path).
package com.application.karkal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the base-URL String. It has no dependencies and reads AppModule's
 * provideBaseUrl again on every get call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static AppModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseUrl());
  }

  // Holds the single shared factory, which JVM class initialization creates on the first create
  // call.
  private static final class InstanceHolder {
    private static final AppModule_ProvideBaseUrlFactory INSTANCE = new AppModule_ProvideBaseUrlFactory();
  }
}
