/*
 * Sets the adapter field of a BeautifyActivity from a Provider. create wraps the provider,
 * injectMembers asks it for an instance on every call, and injectAdapter writes that instance
 * straight into the field. The field is not private, so no reflection is used.
 */
package com.jalbedor.module.arcode.beautify;

import com.jalbedor.module.arcode.adapter.TempAdapter;
import com.jalbedor.module.arcode.adapter.TempAdapter_TEMP;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.jalbedor.module.arcode.adapter.TempAdapter_TEMP")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BeautifyActivity_MembersInjector implements MembersInjector<BeautifyActivity> {
  private final Provider<TempAdapter> adapterProvider;

  public BeautifyActivity_MembersInjector(Provider<TempAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BeautifyActivity> create(Provider<TempAdapter> adapterProvider) {
    return new BeautifyActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BeautifyActivity instance) {
    // Calls get() on every injection, so whether two activities receive the same adapter depends
    // on the provider bound to the qualifier.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.jalbedor.module.arcode.beautify.BeautifyActivity.adapter")
  public static void injectAdapter(BeautifyActivity instance, @TempAdapter_TEMP TempAdapter adapter) {
    instance.adapter = adapter;
  }
}
