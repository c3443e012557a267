// Hand-written in place of hilt-compiler 2.48.1 output (no Hilt processor runs in this build).
package com.application.karkal.Fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for numberFragment that connects it to Hilt: injection on attach, one fragment component
 * manager built on demand, and Hilt's factory for default ViewModel creation.
 */
public abstract class Hilt_numberFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures members are injected only once, even if this fragment instance is attached again
   * later.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Done after super.onAttach, once the fragment has a host from which its component can be
    // derived.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking with a volatile field: later calls skip the lock, and concurrent
    // first calls still create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped first so a nested inject returns straight away. The cast needs the component to
      // implement numberFragment_GeneratedInjector, otherwise it throws ClassCastException.
      injected = true;
      ((numberFragment_GeneratedInjector) this.generatedComponent()).injectnumberFragment(UnsafeCasts.<numberFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
