/*
 * Declares the hook that fills the injected fields of a WithdrawalhistoryActivity activity.
 */
package com.application.karkal.Activities;

public interface WithdrawalhistoryActivity_GeneratedInjector {
  void injectWithdrawalhistoryActivity(WithdrawalhistoryActivity withdrawalhistoryActivity);
}
