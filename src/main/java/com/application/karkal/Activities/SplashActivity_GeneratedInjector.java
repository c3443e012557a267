/*
 * Declares the hook that fills the injected fields of a SplashActivity activity.
 */
package com.application.karkal.Activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
