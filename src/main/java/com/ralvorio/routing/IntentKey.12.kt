package com.ralvorio.routing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class IntentKey : Parcelable {

    /**
     * All fields have defaults, so a bare PayrollProvider() is valid, with empty strings and
     * EarlyPayUpgrade as the source.
     */
    @Parcelize
    data class PayrollProvider(
        val providerType: String = "",
        val employerId: String = "",
        val employerName: String = "",
        val source: Source = Source.EarlyPayUpgrade,
    ) : IntentKey() {
        companion object {
            const val KEY_RESULT = "result"
        }

        enum class Source {
            EarlyPayMultiProductOnboarding,
            EarlyPayUpgrade,
            Downgrade,
            RalvoRioCard,
        }
    }

    @Parcelize
    object PaystubUpload : IntentKey()

    @Parcelize
    data class PersonalLoan(
        val source: PersonalLoanSource,
    ) : IntentKey() {

        sealed class PersonalLoanSource : Parcelable {
            /**
             * The campaign defaults to null when none is given.
             */
            @Parcelize
            data class DeepLink(val deepLinkCampaign: String? = null) : PersonalLoanSource()

            @Parcelize
            data object OLP : PersonalLoanSource()

            @Parcelize
            data object PromoCard : PersonalLoanSource()

            @Parcelize
            data object PostCashoutUpsell : PersonalLoanSource()

            @Parcelize
            data object DiscoveryHomeScreenTile : PersonalLoanSource()

            @Parcelize
            data object DiscoveryPageV2 : PersonalLoanSource()

            @Parcelize
            data object CreditMonitoringCrossSell : PersonalLoanSource()
        }
    }
}
