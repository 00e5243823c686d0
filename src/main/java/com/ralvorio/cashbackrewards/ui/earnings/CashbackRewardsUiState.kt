/*
 * Models the cashback rewards screen as either a loading state or an earnings state, and builds
 * the earnings state from ledger data, enrollment flags and offer lists. createEarnings resolves
 * its strings through the Application resources, picks the primary button text by a fixed order of
 * checks and passes the offer lists into Earnings. Earnings.itemCount then sizes a list built from
 * section headers, offers and a fixed number of extra items.
 */
package com.ralvorio.cashbackrewards.ui.earnings

import android.app.Application
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.models.Cents
import com.ralvorio.data.marketplace.entitlement.ListingEntitlement
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

internal sealed interface CashbackRewardsUiState {
    data object Loading : CashbackRewardsUiState
    /**
     * createEarnings leaves loadingNextPage at its default of false.
     */
    data class Earnings(
        val title: String,
        val earnings: Cents,
        val description: String,
        val nextPage: Int,
        val primaryButtonText: String,
        val secondaryButtonText: String,
        val loadingNextPage: Boolean = false,
        val isTysEnrolled: Boolean = false,
        val activeOffers: List<CashbackOffer> = emptyList(),
        val expiredOffers: List<CashbackOffer> = emptyList(),
    ) : CashbackRewardsUiState {
        // One header per non-empty offer section, the offers themselves, and the fixed items.
        val itemCount: Int
            get() = (if (activeOffers.isNotEmpty()) 1 else 0) +
                    activeOffers.size +
                    (if (expiredOffers.isNotEmpty()) 1 else 0) +
                    expiredOffers.size +
                    CASHBACK_REWARDS_EXTRA_ITEMS_COUNT
    }

    companion object {
        /**
         * The order of the when branches matters: enrollment is checked before emptiness, and
         * emptiness before the expiration flag, so an enrolled user with no offers gets the
         * enrolled-empty text even when showExpirationDate is true.
         */
        fun createEarnings(
            nextPage: Int,
            application: Application,
            firstName: String?,
            isTysEnrolled: Boolean,
            showExpirationDate: Boolean,
            currentLedger: ListingEntitlement?,
            activeOffers: List<CashbackOffer>,
            expiredOffers: List<CashbackOffer>,
        ): Earnings {

            // A null ledger yields zero earnings rather than an error.
            val earned: Cents = currentLedger?.accruedAmountCents ?: Cents.ZERO

            // Uses the device locale and time zone, so the same expiration instant can format as a
            // different day in different zones.
            val dateFormatter = DateTimeFormatter
                .ofPattern("MMMM d, yyyy", Locale.getDefault())
                .withZone(ZoneId.systemDefault())

            // True only when both lists are empty; a single expired offer makes it false.
            val isEmpty = activeOffers.isEmpty() && expiredOffers.isEmpty()

            val primaryButtonText =
                when {
                    isTysEnrolled -> {
                        when (isEmpty) {
                            true -> application.getString(R.string.cashback_rewards_button_text_enrolled_empty, firstName)
                            false -> application.getString(R.string.cashback_rewards_button_text_enrolled, firstName)
                        }
                    }
                    isEmpty -> application.getString(R.string.cashback_rewards_button_text_empty)
                    showExpirationDate -> {
                        // Reached only when the user is not enrolled, offers exist and
                        // showExpirationDate is true; a null ledger or expiration date then throws
                        // IllegalStateException with this message.
                        val activeInstant = checkNotNull(currentLedger?.expirationDate) { "[Cashback Earnings] User must have entitlements" }
                        val activeDateString = dateFormatter.format(activeInstant)
                        application.getString(R.string.cashback_rewards_button_text, activeDateString)
                    }
                    else -> application.getString(R.string.cashback_rewards_button_text_after_expired)
                }

            return Earnings(
                title = application.getString(R.string.cashback_rewards_title),
                earnings = earned,
                description = application.getString(R.string.cashback_rewards_description),
                nextPage = nextPage,
                primaryButtonText = primaryButtonText,
                secondaryButtonText =
                    when {
                        // The secondary text depends only on enrollment, not on offers or
                        // expiration.
                        isTysEnrolled -> application.getString(R.string.cashback_rewards_secondary_button_unenroll)
                        else -> application.getString(R.string.cashback_rewards_secondary_button)
                    },
                isTysEnrolled = isTysEnrolled,
                activeOffers = activeOffers,
                expiredOffers = expiredOffers,
            )
        }
    }
}
