/*
 * Loads the promotion placement for the credit monitoring screen in two steps. It first resolves
 * marketplace listing properties for that placement, then hands them with the app version to the
 * shared promotions use case. The companion object adds two static helpers that execute does not
 * call. One translates the network initialization mode one-to-one into the bank-connection
 * provider mode, and the other builds the make-a-payment title text.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.bankconnection.models.ProviderInitializationMode
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.promotions.R
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.bankexternal.model.InitializationMode
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase

class CreditMonitoringPromotionsUseCaseImpl(
    private val getMarketplaceListingPropertiesUseCase: GetMarketplaceListingPropertiesUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
) : CreditMonitoringPromotionsUseCase {

    override suspend fun execute(appVersion: String): Try<Placement> {
        // This placement id must match the one passed below, or the promotions request would
        // receive properties fetched for a different placement.
        val properties = getMarketplaceListingPropertiesUseCase.getListingProperties(listOf(PlacementId.CreditMonitoringScreen))
        return getPromotionsUseCase.execute(
            placementId = PlacementId.CreditMonitoringScreen,
            appVersion = appVersion,
            listingProperties = properties,
        )
    }

    companion object {
        @JvmStatic
        fun mapProviderInitializationMode(
            mode: InitializationMode,
        ): ProviderInitializationMode = when (mode) {
            InitializationMode.Create -> ProviderInitializationMode.Create
            InitializationMode.CreateForBank -> ProviderInitializationMode.CreateForBank
            InitializationMode.Update -> ProviderInitializationMode.Update
        }

        /** Returns null when there is no positive amount to pay. */
        @JvmStatic
        fun getStatementDueDetails(
            paidBalance: Cents,
            statementDate: String,
        ): StringData? = if (paidBalance.value > 0) {
            // The amount, formatted with cents hidden, fills the first argument and the statement
            // date the second, so the resource's placeholders receive them in that order.
            resourceWithArguments(
                arguments = arrayOf(paidBalance.formatMoney(forceHideCents = true), statementDate),
                id = R.string.make_a_payment_title,
            ).build()
        } else {
            // A zero or negative balance, such as a value of 0 or -500, falls through to this
            // branch.
            null
        }
    }
}
