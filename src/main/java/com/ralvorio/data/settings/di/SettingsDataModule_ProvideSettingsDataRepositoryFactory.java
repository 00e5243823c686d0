/*
 * Declares a Dagger Factory for SettingsDataRepository whose only member is the public static int
 * $stable, which starts at 0.
 */
package com.ralvorio.data.settings.di;

import com.ralvorio.data.settings.repos.SettingsDataRepository;

import dagger.internal.Factory;

public final class SettingsDataModule_ProvideSettingsDataRepositoryFactory implements Factory<SettingsDataRepository> {
  public static int $stable;
}
