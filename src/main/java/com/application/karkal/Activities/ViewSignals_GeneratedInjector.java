/*
 * Declares the hook that fills the injected fields of a ViewSignals activity.
 */
package com.application.karkal.Activities;

public interface ViewSignals_GeneratedInjector {
  void injectViewSignals(ViewSignals viewSignals);
}
