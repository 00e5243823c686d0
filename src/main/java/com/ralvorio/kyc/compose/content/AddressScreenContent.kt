/*
 * Holds the text shown on the address entry screen and builds it for one product type by asking a
 * content repository once per field. The create function is the only place here that fills the
 * class. The result is an immutable value, so later repository changes do not reach an instance
 * that already exists.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepository

/**
 * The class has fourteen required, non-null strings with no defaults, so each new field needs a
 * matching line in create.
 */
data class AddressScreenContent(
    val screenTitleText: String,
    val screenSubtitleText: String,
    val streetFirstLineInputLabelText: String,
    val streetFirstLineInputPlaceholderText: String,
    val streetSecondLineInputLabelText: String,
    val cityInputPlaceholderText: String,
    val zipInputLabelText: String,
    val stateInputLabel: String,
    val noSuggestionsLabelText: String,
    val manualInputCtaText: String,
    val bottomSheetTitleText: String,
    val bottomSheetBodyText: String,
    val bottomSheetButtonText: String,
    val primaryButtonText: String,
) {
    companion object {
        /**
         * Every repository call gets the same product type, so all strings come from one product's
         * configuration. Named arguments let the calls run in a different order from the field
         * declarations.
         */
        fun create(
            repository: KycAddressScreenContentRepository,
            domainKycProductType: DomainKycProductType,
        ): AddressScreenContent {
            return AddressScreenContent(
                screenTitleText = repository.getTitleText(domainKycProductType),
                screenSubtitleText = repository.getSubTitleText(domainKycProductType),
                streetFirstLineInputLabelText = repository.getStreetFirstLineLabel(domainKycProductType),
                streetFirstLineInputPlaceholderText = repository.getStreetFirstLinePlaceholder(domainKycProductType),
                streetSecondLineInputLabelText = repository.getStreetSecondLineLabel(domainKycProductType),
                cityInputPlaceholderText = repository.getCityLabel(domainKycProductType),
                zipInputLabelText = repository.getZipCodeLabel(domainKycProductType),
                stateInputLabel = repository.getStateLabel(domainKycProductType),
                noSuggestionsLabelText = repository.getNoSuggestionsLabel(domainKycProductType),
                manualInputCtaText = repository.getManualInputButtonText(domainKycProductType),
                primaryButtonText = repository.getPrimaryButtonText(domainKycProductType),
                bottomSheetTitleText = repository.getBottomSheetTitleText(domainKycProductType),
                bottomSheetBodyText = repository.getBottomSheetBodyText(domainKycProductType),
                bottomSheetButtonText = repository.getBottomSheetButtonText(domainKycProductType),
            )
        }
    }
}
