// Hand-written in place of dagger-compiler output (AppModule is only on its class path).
package com.application.karkal.di;

import com.application.karkal.Api.ApiHelper;
import com.application.karkal.Api.ApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ApiHelper binding: it takes an ApiHelperImpl from its provider and hands
 * it to AppModule's provideApiHelper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final Provider<ApiHelperImpl> apiHelperProvider;

  public AppModule_ProvideApiHelperFactory(Provider<ApiHelperImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // The provider is asked on every get call rather than at construction, and this class caches
    // nothing between calls.
    return provideApiHelper(apiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(Provider<ApiHelperImpl> apiHelperProvider) {
    return new AppModule_ProvideApiHelperFactory(apiHelperProvider);
  }

  public static ApiHelper provideApiHelper(ApiHelperImpl apiHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ApiHelper never leaves this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiHelper(apiHelper));
  }
}
