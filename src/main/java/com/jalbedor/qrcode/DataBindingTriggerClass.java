/*
 * An empty public class with no fields or methods.
 */
package com.jalbedor.qrcode;

public class DataBindingTriggerClass {
}
