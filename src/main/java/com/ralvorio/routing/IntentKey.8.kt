package com.ralvorio.routing

import android.os.Parcelable

import com.ralvorio.tracking.models.ScreenContext
import kotlinx.parcelize.Parcelize

sealed class IntentKey : Parcelable {

    @Parcelize
    data class Kyc(
        val source: Source,
        val sourceAction: Int,
        val trackingParams: KycTrackingParams? = null,
        val screenContext: ScreenContext? = null,
        val screenHeadersConfig: ScreenHeadersConfig = ScreenHeadersConfig.DEFAULT,
        val onboardingStepName: String? = null,
    ) : IntentKey() {

        @Parcelize
        data class KycTrackingParams(val context: String) : Parcelable

        @Parcelize
        data class ScreenHeadersConfig(
            val contactInfoScreen: Buttons,
            val dateOfBirthScreen: Buttons,
            val prefillOtpScreen: Buttons,
            val ssnScreen: Buttons,
            val addressScreen: Buttons,
            val kycConfirmationDetailsScreen: Buttons,
        ) : Parcelable {
            companion object {
                /**
                 * Every screen uses the Buttons defaults, back shown and close hidden; Kyc falls
                 * back to this when no config is passed.
                 */
                val DEFAULT = ScreenHeadersConfig(
                    Buttons(), Buttons(), Buttons(),
                    Buttons(), Buttons(), Buttons()
                )
            }

            @Parcelize
            data class Buttons(
                val isBackVisible: Boolean = true,
                val isCloseVisible: Boolean = false,
            ) : Parcelable
        }
    }
}
