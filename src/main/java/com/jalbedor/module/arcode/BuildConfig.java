/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.jalbedor.module.arcode;

public final class BuildConfig {
  // The versionCode of src/main/AndroidManifest.xml; both databases take it as their version.
  public static final int VERSION_CODE = 1;
}
