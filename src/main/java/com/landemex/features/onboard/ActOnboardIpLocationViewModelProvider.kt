/*
 * Creates a new IP location view model on every call, pairing a location repository built over the
 * API module's native client with the shared-preferences repositories instance.
 */
package com.landemex.features.onboard

import androidx.lifecycle.SavedStateHandle
import com.landemex.models.viewmodel.tools.IPLocationViewModel
import com.landemex.repositories.tools.NativeApiIPLocationRepository
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

object ActOnboardIpLocationViewModelProvider : (SavedStateHandle) -> IPLocationViewModel {
    override fun invoke(it: SavedStateHandle) = IPLocationViewModel(
        NativeApiIPLocationRepository(ApiModule.nativeApi),
        SharedPrefsRepositories.getInstance(),
    )
}
