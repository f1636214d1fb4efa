/*
 * Declares one void method that takes a CreateQrActivity for member injection.
 */
package com.jalbedor.module.arcode.main;

public interface CreateQrActivity_GeneratedInjector {
  void injectCreateQrActivity(CreateQrActivity createQrActivity);
}
