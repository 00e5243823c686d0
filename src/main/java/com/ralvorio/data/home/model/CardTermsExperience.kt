/*
 * Models the two card fee plans as singleton cases. Each case carries a fixed monthly fee pair
 * built from the companion constants, so callers read fees through cardFeesDetails instead of
 * branching on the case.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class CardTermsExperience : Parcelable {

    companion object {
        const val NO_FEE = 0
        /**
         * Fees charges 1299 cents a month for manual pay and 299 cents for autopay.
         */
        const val MANUAL_PAY_MONTHLY_FEE_CENTS = 1299
        const val AUTOPAY_MONTHLY_FEE_CENTS = 299
    }

    abstract val cardFeesDetails: CardFeesDetails

    @Parcelize
    data object NoFees : CardTermsExperience() {
        /**
         * Ignored on parcel because the fees come from constants. Unparceling returns the
         * singleton, which already holds them.
         */
        @IgnoredOnParcel
        override val cardFeesDetails = CardFeesDetails(
            monthlyAutopayFee = Cents(NO_FEE),
            monthlyManualPayFee = Cents(NO_FEE)
        )
    }

    @Parcelize
    data object Fees : CardTermsExperience() {
        @IgnoredOnParcel
        override val cardFeesDetails = CardFeesDetails(
            monthlyAutopayFee = Cents(AUTOPAY_MONTHLY_FEE_CENTS),
            monthlyManualPayFee = Cents(MANUAL_PAY_MONTHLY_FEE_CENTS)
        )
    }
}
