package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IntentKey : Parcelable {
    @Parcelize
    data class CardSettings(
        val cardToken: String,
        val launchSetUpPin: Boolean = false,
        val isActivatingCard: Boolean = false,
        val isEnablingAutoPay: Boolean = false,
        val isClosedCardAccount: Boolean = false
    ) : IntentKey()

    @Parcelize
    data class CardUpgradeFlow(val destination: Destination = Destination.ValueProp) : IntentKey() {
        enum class Destination { ValueProp, Kyc, TermsAndConditions }
    }

    @Parcelize
    data class CashOutUpsell(val playAnimation: Boolean = true) : IntentKey()

    sealed class CashOutLink : IntentKey() {
        @Parcelize
        data object Intercept : CashOutLink()

        @Parcelize
        data object Account : CashOutLink()
    }
}
