/*
 * Defines the user actions on the notification-permission primer: either button choice, or
 * dismissing the dialog, each a stateless singleton.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

sealed interface OnboardingNotificationPermissionPrimerViewAction {
    object OnClickStayUpdated : OnboardingNotificationPermissionPrimerViewAction
    object OnClickSkipForNow : OnboardingNotificationPermissionPrimerViewAction
    object DismissDialog : OnboardingNotificationPermissionPrimerViewAction
}
