/*
 * Declares an interface with a single void method that accepts a TradixApplication;
 * implementations decide what that method does with it.
 */
package com.application.karkal;

public interface TradixApplication_GeneratedInjector {
  void injectTradixApplication(TradixApplication application);
}
