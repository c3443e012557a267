/*
 * Declares the hook that fills the injected fields of a FormPage activity.
 */
package com.application.karkal.Activities;

public interface FormPage_GeneratedInjector {
  void injectFormPage(FormPage formPage);
}
