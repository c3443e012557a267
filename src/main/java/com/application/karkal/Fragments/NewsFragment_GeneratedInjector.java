/*
 * Single-method interface through which a NewsFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
