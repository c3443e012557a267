/*
 * Declares the hook that fills the injected fields of a getPackage activity.
 */
package com.application.karkal.Activities;

public interface getPackage_GeneratedInjector {
  void injectgetPackage(getPackage getPackage);
}
