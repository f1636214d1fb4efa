/*
 * Declares one void method that takes a QrCodeActivity for member injection.
 */
package com.jalbedor.module.arcode.qrcode;

public interface QrCodeActivity_GeneratedInjector {
  void injectQrCodeActivity(QrCodeActivity qrCodeActivity);
}
