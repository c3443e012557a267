/*
 * Declares the hook that fills the injected fields of a SignupPage activity.
 */
package com.application.karkal.Activities;

public interface SignupPage_GeneratedInjector {
  void injectSignupPage(SignupPage signupPage);
}
