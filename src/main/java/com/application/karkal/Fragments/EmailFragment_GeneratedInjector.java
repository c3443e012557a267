/*
 * Single-method interface through which an EmailFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface EmailFragment_GeneratedInjector {
  void injectEmailFragment(EmailFragment emailFragment);
}
