/*
 * Declares the hook that fills the injected fields of a ChangePasswordEmail activity.
 */
package com.application.karkal.Activities;

public interface ChangePasswordEmail_GeneratedInjector {
  void injectChangePasswordEmail(ChangePasswordEmail changePasswordEmail);
}
