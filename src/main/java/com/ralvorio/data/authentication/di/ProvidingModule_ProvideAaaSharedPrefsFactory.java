/*
 * Supplies an AaaSharedPrefs object by calling the ProvidingModule singleton and rejecting a null
 * result. The factory needs no inputs, so create() hands the same factory object to every caller.
 */
package com.ralvorio.data.authentication.di;

import com.ralvorio.data.authentication.prefs.AaaSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvideAaaSharedPrefsFactory implements Factory<AaaSharedPrefs> {
  @Override
  public AaaSharedPrefs get() {
    return provideAaaSharedPrefs();
  }

  public static ProvidingModule_ProvideAaaSharedPrefsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AaaSharedPrefs provideAaaSharedPrefs() {
    AaaSharedPrefs prefs = ProvidingModule.INSTANCE.provideAaaSharedPrefs();
    // Dagger throws a NullPointerException here if the module method returned null, so get() never
    // gives null to an injection site.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }

  public static final class InstanceHolder {
    static final ProvidingModule_ProvideAaaSharedPrefsFactory INSTANCE = new ProvidingModule_ProvideAaaSharedPrefsFactory();

    private InstanceHolder() {}
  }
}
