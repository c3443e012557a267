/*
 * Dagger factory for PackageViewModel. It holds providers for MainRepository and AppPreference,
 * and each get draws one instance from each and passes them to the constructor. The create method
 * wraps given providers, and newInstance builds a view model from instances that are already
 * available.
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
public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public PackageViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public PackageViewModel get() {
    // Both providers are queried on every call in constructor order, so repeated get calls produce
    // distinct PackageViewModel objects sharing whatever the providers return.
    return newInstance(mainRepositoryProvider.get(), appPreferenceProvider.get());
  }

  public static PackageViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new PackageViewModel_Factory(mainRepositoryProvider, appPreferenceProvider);
  }

  public static PackageViewModel newInstance(MainRepository mainRepository,
      AppPreference appPreference) {
    return new PackageViewModel(mainRepository, appPreference);
  }
}
