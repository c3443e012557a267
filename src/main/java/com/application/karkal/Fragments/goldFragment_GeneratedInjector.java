/*
 * Single-method interface through which a goldFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface goldFragment_GeneratedInjector {
  void injectgoldFragment(goldFragment goldFragment);
}
