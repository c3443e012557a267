/*
 * Single-method interface through which an AdminFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface AdminFragment_GeneratedInjector {
  void injectAdminFragment(AdminFragment adminFragment);
}
