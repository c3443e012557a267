/*
 * Declares the hook that fills the injected fields of a withdrawal activity.
 */
package com.application.karkal.Activities;

public interface withdrawal_GeneratedInjector {
  void injectwithdrawal(withdrawal withdrawal);
}
