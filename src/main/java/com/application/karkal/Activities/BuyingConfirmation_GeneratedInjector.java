/*
 * Declares the hook that fills the injected fields of a BuyingConfirmation activity.
 */
package com.application.karkal.Activities;

public interface BuyingConfirmation_GeneratedInjector {
  void injectBuyingConfirmation(BuyingConfirmation buyingConfirmation);
}
