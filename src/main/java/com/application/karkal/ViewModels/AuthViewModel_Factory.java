/*
 * Dagger factory for AuthViewModel. It keeps providers for MainRepository and AppPreference, and
 * on each get it pulls one of each and passes them to the view model's constructor. The create
 * method wraps given providers, and newInstance builds a view model from concrete instances.
 */
package com.application.karkal.ViewModels;

import com.application.karkal.Repository.MainRepository;
import com.application.karkal.di.AppPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public AuthViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public AuthViewModel get() {
    // Fetches the repository before the preference, matching the constructor's argument order;
    // each call yields a new AuthViewModel, with nothing cached here.
    return newInstance(mainRepositoryProvider.get(), appPreferenceProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new AuthViewModel_Factory(mainRepositoryProvider, appPreferenceProvider);
  }

  public static AuthViewModel newInstance(MainRepository mainRepository,
      AppPreference appPreference) {
    return new AuthViewModel(mainRepository, appPreference);
  }
}
