/*
 * Supplies the TempAdapter bound under the TempAdapter_TEMP qualifier. Both get() and the static
 * tempAdapter() call TempAdapterModule.INSTANCE.tempAdapter() on every request, so nothing is
 * cached, and checkNotNullFromProvides fails if that returns null. create() hands out one shared
 * factory held in a lazily loaded holder class.
 */
package com.jalbedor.module.arcode.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jalbedor.module.arcode.adapter.TempAdapter_TEMP")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempAdapterModule_TempAdapterFactory implements Factory<TempAdapter> {
  @Override
  public TempAdapter get() {
    return tempAdapter();
  }

  public static TempAdapterModule_TempAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempAdapter tempAdapter() {
    return Preconditions.checkNotNullFromProvides(TempAdapterModule.INSTANCE.tempAdapter());
  }

  private static final class InstanceHolder {
    private static final TempAdapterModule_TempAdapterFactory INSTANCE = new TempAdapterModule_TempAdapterFactory();
  }
}
