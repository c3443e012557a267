/*
 * Dagger factory that builds a new MainRepository on each get, using an ApiHelper taken from the
 * provider it holds from construction. The static create and newInstance methods build the factory
 * or the repository directly.
 */
package com.application.karkal.Repository;

import com.application.karkal.Api.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public MainRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MainRepository get() {
    // Asks the provider for an ApiHelper on every call, so this factory caches nothing and any
    // scoping comes from the provider.
    return newInstance(apiHelperProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new MainRepository_Factory(apiHelperProvider);
  }

  public static MainRepository newInstance(ApiHelper apiHelper) {
    return new MainRepository(apiHelper);
  }
}
