/*
 * Holds string resource IDs for a bank explanation screen's title, button label and bullet list.
 * The companion supplies two preset variants.
 */
package com.landemex.models.viewmodel.interstitial

import androidx.annotation.StringRes
import com.landemex.R

data class BankExplanationDataModel(
   @StringRes val title: Int,
   @StringRes val button: Int,
   val bullets: List<ExplanationBullet>
) {
    companion object {
        /**
         * Variant B uses one string for both the title and the button and shows two bullets:
         * income and access to your money.
         */
        @JvmStatic
        fun variantB() = BankExplanationDataModel(
            title = R.string.link_your_bank,
            button = R.string.link_your_bank,
            bullets = listOf(
                ExplanationBullet(R.string.income, R.string.earnings_description),
                ExplanationBullet(R.string.access_your_money, R.string.access_money_description)
            )
        )

        /**
         * Variant C has separate title and button strings and shows three bullets: employment,
         * income and free balance alerting.
         */
        @JvmStatic
        fun variantC() = BankExplanationDataModel(
            title = R.string.connect_bank_and_overdraft,
            button = R.string.connect_your_bank,
            bullets = listOf(
                ExplanationBullet(R.string.employment, R.string.confirm_work),
                ExplanationBullet(R.string.income, R.string.earnings_description),
                ExplanationBullet(R.string.free_balance_alerting, R.string.overdraft_alert)
            )
        )
    }
}
