/*
 * Declares the hook that fills the injected fields of a referActivity activity.
 */
package com.application.karkal.Activities;

public interface referActivity_GeneratedInjector {
  void injectreferActivity(referActivity referActivity);
}
