/*
 * Dagger factory for SignalViewModel. It stores providers for MainRepository and AppPreference,
 * and get pulls one value from each to construct a new view model. The static create wraps
 * providers, and newInstance takes ready instances and skips the providers entirely.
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
public final class SignalViewModel_Factory implements Factory<SignalViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public SignalViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public SignalViewModel get() {
    // Repository first, then preference, in the order the SignalViewModel constructor declares
    // them; nothing is cached, so each get builds a fresh object.
    return newInstance(mainRepositoryProvider.get(), appPreferenceProvider.get());
  }

  public static SignalViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new SignalViewModel_Factory(mainRepositoryProvider, appPreferenceProvider);
  }

  public static SignalViewModel newInstance(MainRepository mainRepository,
      AppPreference appPreference) {
    return new SignalViewModel(mainRepository, appPreference);
  }
}
