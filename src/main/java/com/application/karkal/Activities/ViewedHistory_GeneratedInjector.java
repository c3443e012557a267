/*
 * Declares the hook that fills the injected fields of a ViewedHistory activity.
 */
package com.application.karkal.Activities;

public interface ViewedHistory_GeneratedInjector {
  void injectViewedHistory(ViewedHistory viewedHistory);
}
