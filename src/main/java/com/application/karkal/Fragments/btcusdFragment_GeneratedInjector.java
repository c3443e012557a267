/*
 * Single-method interface through which a btcusdFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface btcusdFragment_GeneratedInjector {
  void injectbtcusdFragment(btcusdFragment btcusdFragment);
}
