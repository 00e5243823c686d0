/*
 * Navigation events the agreement view model posts: open a URL with its RUM context, or close the
 * sheet.
 */
package com.ralvorio.personalloan.ui.agreement

internal sealed interface PersonalLoanAgreementNavigationEvent {
    data class OpenUrl(val url: String, val webviewRumContext: String) : PersonalLoanAgreementNavigationEvent

    data object DismissBottomSheet : PersonalLoanAgreementNavigationEvent
}
