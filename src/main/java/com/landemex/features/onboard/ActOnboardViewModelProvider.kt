/*
 * Creates a new onboard view model on each call, passing it the API module's native API client.
 */
package com.landemex.features.onboard

import androidx.lifecycle.SavedStateHandle
import com.welmetor.swagger_v2.ApiModule

object ActOnboardViewModelProvider : (SavedStateHandle) -> OnboardViewModel {
    override fun invoke(it: SavedStateHandle): OnboardViewModel = OnboardViewModel(
        ApiModule.nativeApi,
    )
}
