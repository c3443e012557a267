/*
 * Declares the hook that fills the injected fields of a wallet activity.
 */
package com.application.karkal.Activities;

public interface wallet_GeneratedInjector {
  void injectwallet(wallet wallet);
}
