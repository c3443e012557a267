/*
 * Declares the hook that fills the injected fields of a Signin activity.
 */
package com.application.karkal.Activities;

public interface Signin_GeneratedInjector {
  void injectSignin(Signin signin);
}
