package com.ralvorio.kyc

/** The address screen's buttons, as AddressFragment hands them to the KYC view model. */
sealed class AddressScreenAction {
    data object OnBackPressed : AddressScreenAction()

    data object OnClosePressed : AddressScreenAction()

    data object OnContinuePressed : AddressScreenAction()

    data object OnLearnMore : AddressScreenAction()

    data object OnBottomSheetDismissed : AddressScreenAction()
}
