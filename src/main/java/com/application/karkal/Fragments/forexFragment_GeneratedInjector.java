/*
 * Single-method interface through which a forexFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface forexFragment_GeneratedInjector {
  void injectforexFragment(forexFragment forexFragment);
}
