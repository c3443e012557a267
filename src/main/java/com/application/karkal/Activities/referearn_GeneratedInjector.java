/*
 * Declares the hook that fills the injected fields of a referearn activity.
 */
package com.application.karkal.Activities;

public interface referearn_GeneratedInjector {
  void injectreferearn(referearn referearn);
}
