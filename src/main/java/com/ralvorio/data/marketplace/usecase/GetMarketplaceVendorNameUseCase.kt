package com.ralvorio.data.marketplace.usecase

/**
 * Determines the vendor name (`GBR` | `Quinstreet`): `GBR` when the user is in the
 * marketplace primary group (see [IsInMarketplacePrimaryGroupUseCase]), `Quinstreet` otherwise.
 */
class GetMarketplaceVendorNameUseCase(
    private val isInMarketplacePrimaryGroupUseCase: IsInMarketplacePrimaryGroupUseCase
) {
    suspend fun execute(): String =
        if (isInMarketplacePrimaryGroupUseCase.execute()) GBR_VENDOR_NAME else QUINSTREET_VENDOR_NAME

    private companion object {
        /**
         * These strings match the vendor names in GetBankOffersUrlUseCase; changing one side alone
         * makes the two disagree.
         */
        const val GBR_VENDOR_NAME = "GBR"
        const val QUINSTREET_VENDOR_NAME = "Quinstreet"
    }
}
