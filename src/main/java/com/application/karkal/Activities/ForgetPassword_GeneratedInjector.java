/*
 * Declares the hook that fills the injected fields of a ForgetPassword activity.
 */
package com.application.karkal.Activities;

public interface ForgetPassword_GeneratedInjector {
  void injectForgetPassword(ForgetPassword forgetPassword);
}
