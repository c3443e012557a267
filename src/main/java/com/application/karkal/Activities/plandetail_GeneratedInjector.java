/*
 * Declares the hook that fills the injected fields of a plandetail activity.
 */
package com.application.karkal.Activities;

public interface plandetail_GeneratedInjector {
  void injectplandetail(plandetail plandetail);
}
