/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectBeautifyActivity, and calling it fills the activity's injected fields.
 */
package com.jalbedor.module.arcode.beautify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BeautifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeautifyActivity_GeneratedInjector {
  void injectBeautifyActivity(BeautifyActivity beautifyActivity);
}
