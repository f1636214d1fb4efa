/*
 * Declares the single method a component implements to inject an App.
 */
package com.jalbedor.qrcode;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
