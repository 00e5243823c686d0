/*
 * Supplies the legal data model by delegating each get call to the settings module's INSTANCE; it
 * takes no inputs.
 */
package com.ralvorio.settings.di;

import com.ralvorio.settings.legal.LegalDataModel;

import dagger.internal.Factory;

public final class SettingsModule_ProvideLegalDataModelFactory implements Factory<LegalDataModel> {
  @Override
  public LegalDataModel get() {
    return SettingsModule.INSTANCE.provideLegalDataModel();
  }
}
