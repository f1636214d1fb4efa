/*
 * Implements Dagger's MembersInjector for CreateQrFragment. injectMembers asks the held provider
 * for a TempAdapter on every call and hands it to the static injectAdapter. injectAdapter writes
 * that adapter straight into the fragment's package-visible adapter field. Callers that already
 * hold an adapter can call injectAdapter directly and skip the provider.
 */
package com.jalbedor.module.arcode.main;

import com.jalbedor.module.arcode.adapter.TempAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateQrFragment_MembersInjector implements MembersInjector<CreateQrFragment> {
  private final Provider<TempAdapter> adapterProvider;

  public CreateQrFragment_MembersInjector(Provider<TempAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CreateQrFragment> create(Provider<TempAdapter> adapterProvider) {
    return new CreateQrFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CreateQrFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(CreateQrFragment instance, TempAdapter adapter) {
    instance.adapter = adapter;
  }
}
