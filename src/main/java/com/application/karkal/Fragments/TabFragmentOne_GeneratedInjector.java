/*
 * Single-method interface through which a TabFragmentOne is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface TabFragmentOne_GeneratedInjector {
  void injectTabFragmentOne(TabFragmentOne tabFragmentOne);
}
