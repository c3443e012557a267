/*
 * Registers PackageViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * maps the class under its fully qualified name, and KeyModule adds that same name to a key set.
 * The two string literals must match exactly for the view model to be found.
 */
package com.application.karkal.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageViewModel_HiltModules {
  private PackageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.application.karkal.ViewModels.PackageViewModel")
    public abstract ViewModel binds(PackageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.application.karkal.ViewModels.PackageViewModel";
    }
  }
}
