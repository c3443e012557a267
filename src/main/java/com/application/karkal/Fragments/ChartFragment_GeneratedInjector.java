/*
 * Single-method interface through which a ChartFragment is handed over for injection.
 */
package com.application.karkal.Fragments;

public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
