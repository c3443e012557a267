/*
 * Declares the hook that fills the injected fields of a HomePage activity.
 */
package com.application.karkal.Activities;

public interface HomePage_GeneratedInjector {
  void injectHomePage(HomePage homePage);
}
