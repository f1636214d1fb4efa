/*
 * Holds the data binding id constants; _all, with value zero, is the only one.
 */
package com.jalbedor.qrcode;

public class BR {
  public static final int _all = 0;
}
