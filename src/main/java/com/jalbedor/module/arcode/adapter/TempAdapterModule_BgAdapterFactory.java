/*
 * Supplies the TempAdapter bound under the TempAdapter_BG qualifier. Both get() and the static
 * bgAdapter() call TempAdapterModule.INSTANCE.bgAdapter() on every request, so nothing is cached,
 * and checkNotNullFromProvides fails if that returns null. create() hands out one shared factory
 * held in a lazily loaded holder class.
 */
package com.jalbedor.module.arcode.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jalbedor.module.arcode.adapter.TempAdapter_BG")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempAdapterModule_BgAdapterFactory implements Factory<TempAdapter> {
  @Override
  public TempAdapter get() {
    return bgAdapter();
  }

  public static TempAdapterModule_BgAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempAdapter bgAdapter() {
    return Preconditions.checkNotNullFromProvides(TempAdapterModule.INSTANCE.bgAdapter());
  }

  private static final class InstanceHolder {
    private static final TempAdapterModule_BgAdapterFactory INSTANCE = new TempAdapterModule_BgAdapterFactory();
  }
}
