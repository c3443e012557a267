/*
 * Declares the hook that fills the injected fields of a LoginPage activity.
 */
package com.application.karkal.Activities;

public interface LoginPage_GeneratedInjector {
  void injectLoginPage(LoginPage loginPage);
}
