/*
 * Builds the bank-offers URL for the early-pay upsell by fetching the user's public GUID and the
 * feature-enrollment flag, then passing both to GetBankOffersUrlUseCase, whose BankOffersUrlResult
 * is returned unchanged. The companion also holds a composable that draws a 12 dp spacer above a
 * Card Upgrade KYC Funnel button, and an extension that maps a network AutomatedTipSchedule into
 * the AutoSaveSchedule model.
 */
package com.ralvorio.onboarding.earlypayupsell

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject

import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.configvars.marketplace.MarketplaceBankOfferConfigVars
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.usecase.BankOffersUrlResult
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.network.savings.model.AutomatedTipSchedule
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.mappings.toAutomatedTipEvent
import com.ralvorio.data.savings.toScheduleDay
import com.ralvorio.data.savings.toScheduleType

class GetUpsellBankOffersUrlUseCase
@Inject
constructor(
    private val marketplaceBankOfferConfigVars: MarketplaceBankOfferConfigVars,
    private val getPublicUserGuidUseCase: GetPublicUserGuidUseCase,
    private val plaidLinkDataModel: PlaidLinkDataModel,
    private val getBankOffersUrlUseCase: GetBankOffersUrlUseCase,
) {
    // Suspends while the public GUID is fetched, then reads the enrollment flag; both are passed
    // by name to the delegate, which produces the result.
    suspend fun execute(): BankOffersUrlResult {
        val publicUserGuid = getPublicUserGuidUseCase.execute()
        val isEnrolledInAEB = marketplaceBankOfferConfigVars.isEnrolledInFeature
        // The QuinStreet fallback URL is read by GetBankOffersUrlUseCase itself; like the
        // unsupported-bank screen, this upsell names no listing.
        return getBankOffersUrlUseCase.execute(
            isEnrolledInFeature = isEnrolledInAEB,
            publicUserGuid = publicUserGuid,
            listingId = "",
        )
    }

    companion object {
        @Composable
        @JvmStatic
        fun CardUpgradeKycFlow(onClick: () -> Unit) {
            // The spacer puts a 12 dp gap above the button, and the button's click calls the
            // caller's onClick.
            Spacer(modifier = Modifier.height(12.dp))
            RalvorioButton(
                "Card Upgrade KYC Funnel",
                onClick = { onClick() },
            )
        }

        @JvmStatic
        fun AutomatedTipSchedule.toAutoSaveSchedule(): AutoSaveSchedule {
            // The schedule type is derived first because toScheduleDay takes it along with
            // dayOfMonth, endOfMonth and dayOfWeek to build the schedule day; the previous and
            // current deposit events stay null when the network model has none.
            val type = automatedFrequency.toScheduleType()
            return AutoSaveSchedule(
                Cents(amountCents),
                isActive,
                type,
                toScheduleDay(type, dayOfMonth, endOfMonth, dayOfWeek),
                previousScheduledDepositEvent?.toAutomatedTipEvent(),
                currentScheduledDepositEvent?.toAutomatedTipEvent(),
            )
        }
    }
}
