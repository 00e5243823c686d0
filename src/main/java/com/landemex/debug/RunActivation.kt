package com.landemex.debug

import com.welmetor.v2.ApiModule
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.network.nativeapi.model.EmptyBodyNotAllowed
import com.ralvorio.ui.util.showSupportLoadingFragment

class RunActivation(
    val fragment: DebugMenuFragment
) {
    /**
     * Suspends until the activation call completes; the loading indicator shown first is dismissed
     * once makeActivationReady finishes, whether it returns normally or not.
     */
    suspend fun run() {
        fragment.showSupportLoadingFragment("")
        try {
            val emptyBodyNotAllowed = EmptyBodyNotAllowed("placeholder")
            val nativeApi = ApiModule.nativeApi
            val userId = UserModelPrefsModule.instance
                .userId
            nativeApi.makeActivationReady(userId, emptyBodyNotAllowed)
        } finally {
            IsUserEligibleForTiplessCashOutUseCase.dismissSupportLoadingFragment(fragment)
        }
    }
}
