/*
 * Loads the home screen card's promotion placement the same way: it fetches listing properties for
 * HomeScreenCard first, then makes the shared promotions call with the app version. Its companion
 * also exposes a helper that extracts the last four digits of an account number.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase

class HomeScreenPromotionsUseCaseImpl(
    private val getMarketplaceListingPropertiesUseCase: GetMarketplaceListingPropertiesUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
) : HomeScreenPromotionsUseCase {

    override suspend fun execute(appVersion: String): Try<Placement> {
        val properties = getMarketplaceListingPropertiesUseCase.getListingProperties(listOf(PlacementId.HomeScreenCard))
        return getPromotionsUseCase.execute(
            placementId = PlacementId.HomeScreenCard,
            appVersion = appVersion,
            listingProperties = properties,
        )
    }

    companion object {
        /**
         * Returns the last four digits of [accountNumber], or the input unchanged
         * when it holds fewer than four digits.
         */
        @JvmStatic
        fun takeLastFour(accountNumber: String?): String {
            // Both null and empty input yield an empty string.
            if (accountNumber.isNullOrEmpty()) return ""
            val digitsOnly = accountNumber.replace("[^0-9]".toRegex(), "")
            // For "12-34 5678" the digits are "12345678", giving "5678". For "A1B2" only "12"
            // remains, so the original "A1B2" is returned with its non-digit characters included.
            return if (digitsOnly.length >= 4) digitsOnly.takeLast(4) else accountNumber
        }
    }
}
