/*
 * Binds SettingsDataRepositoryImpl as SettingsDataRepository, scoped so that each settings
 * component shares one repository instance.
 */
package com.ralvorio.data.settings.di

import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.data.settings.repos.SettingsDataRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    @Binds
    @SettingsDataScope
    fun bindSettingsDataRepository(settingsDataRepositoryImpl: SettingsDataRepositoryImpl): SettingsDataRepository
}
