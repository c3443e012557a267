/*
 * Single-method interface through which a TradingFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface TradingFragment_GeneratedInjector {
  void injectTradingFragment(TradingFragment tradingFragment);
}
