/*
 * Declares the hook that fills the injected fields of an UpdatePassword activity.
 */
package com.application.karkal.Activities;

public interface UpdatePassword_GeneratedInjector {
  void injectUpdatePassword(UpdatePassword updatePassword);
}
