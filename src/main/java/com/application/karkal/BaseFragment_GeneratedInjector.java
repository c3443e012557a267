// Hand-written in place of hilt-compiler 2.48.1 output (no Hilt processor runs in this build).
package com.application.karkal;

/**
 * Injects BaseFragment's members; FragmentC implements this interface.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
