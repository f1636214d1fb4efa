/*
 * Declares one void method that takes a CreateQrFragment for member injection.
 */
package com.jalbedor.module.arcode.main;

public interface CreateQrFragment_GeneratedInjector {
  void injectCreateQrFragment(CreateQrFragment createQrFragment);
}
