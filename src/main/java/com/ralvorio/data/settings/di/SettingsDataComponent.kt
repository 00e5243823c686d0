/*
 * Dagger component for settings data that takes its outside dependencies from CoreComponent, gets
 * its bindings from SettingsDataModule and BindingModule, and exposes the profile source, the home
 * settings model and the repository.
 */
package com.ralvorio.data.settings.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.settings.HomeSettingsDataModel
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@SettingsDataScope
@Component(dependencies = [CoreComponent::class], modules = [SettingsDataModule::class, BindingModule::class])
interface SettingsDataComponent : BaseComponent {

    fun getSettingsProfileDataSource(): SettingsProfileDataSource
    fun getHomeSettingsDataModel(): HomeSettingsDataModel
    fun getSettingsDataRepository(): SettingsDataRepository

}
