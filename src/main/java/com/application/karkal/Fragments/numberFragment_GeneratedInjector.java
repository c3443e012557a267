/*
 * Single-method interface through which a numberFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface numberFragment_GeneratedInjector {
  void injectnumberFragment(numberFragment numberFragment);
}
