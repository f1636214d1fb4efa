/*
 * Supplies the TempAdapter bound under the TempAdapter_MY qualifier. Both get() and the static
 * myAdapter() call TempAdapterModule.INSTANCE.myAdapter() on every request, so nothing is cached,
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
@QualifierMetadata("com.jalbedor.module.arcode.adapter.TempAdapter_MY")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempAdapterModule_MyAdapterFactory implements Factory<TempAdapter> {
  @Override
  public TempAdapter get() {
    return myAdapter();
  }

  public static TempAdapterModule_MyAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempAdapter myAdapter() {
    return Preconditions.checkNotNullFromProvides(TempAdapterModule.INSTANCE.myAdapter());
  }

  private static final class InstanceHolder {
    private static final TempAdapterModule_MyAdapterFactory INSTANCE = new TempAdapterModule_MyAdapterFactory();
  }
}
