/*
 * Provides the settings objects that Dagger cannot build by itself: the HomeSettingsDataModel
 * object and the native-API profile source.
 */
package com.ralvorio.data.settings.di

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.settings.HomeSettingsDataModel
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.SettingsProfileNativeApiDataSource
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.Module
import dagger.Provides

@Module
object SettingsDataModule {
    /**
     * This binding is unscoped, but it always returns the same Kotlin object.
     */
    @Provides
    fun provideHomeSettingsDataModel(): HomeSettingsDataModel {
        return HomeSettingsDataModel
    }

    /**
     * Scoped, so each component keeps one profile source, and every consumer observes the same
     * state flow.
     */
    @Provides
    @SettingsDataScope
    fun provideProfileSettingsRepository(
        nativeApi: NativeApi,
        jsonSerializer: JsonSerializer,
        userModelPrefs: UserModelPrefs
    ): SettingsProfileDataSource {
        return SettingsProfileNativeApiDataSource(nativeApi, jsonSerializer, userModelPrefs)
    }
}
