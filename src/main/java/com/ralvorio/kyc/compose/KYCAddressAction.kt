package com.ralvorio.kyc.compose

/** The user's actions on the KYC address screen and its exit sheet. */
sealed class KYCAddressAction {
    data object OnBackPress : KYCAddressAction()

    data object OnExitPress : KYCAddressAction()

    data object OnContinuePress : KYCAddressAction()

    data object OnManuallyAddAddress : KYCAddressAction()

    data object OnBottomSheetDismiss : KYCAddressAction()

    data object OnBottomSheetExitPress : KYCAddressAction()
}
