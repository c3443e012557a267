/*
 * Single-method interface through which a FreeFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface FreeFragment_GeneratedInjector {
  void injectFreeFragment(FreeFragment freeFragment);
}
