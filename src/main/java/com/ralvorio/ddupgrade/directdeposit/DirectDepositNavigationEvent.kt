/*
 * Defines a closed set of navigation events. Objects are singletons for targets that need no data,
 * and data classes carry the string values a target needs. Because the class is sealed, a `when`
 * over it can be checked for exhaustiveness.
 */
package com.ralvorio.ddupgrade.directdeposit

sealed class DirectDepositNavigationEvent {
    object Close: DirectDepositNavigationEvent()
    object GoToEmployerSearchScreen: DirectDepositNavigationEvent()
    /**
     * As a data class, two instances with the same three strings compare equal.
     */
    data class GoToPayrollProviderIntroductionScreen(
        val providerType: String,
        val employerName: String,
        val employerId: String
    ):
        DirectDepositNavigationEvent()

    object GoToWaitlistQualifyStage: DirectDepositNavigationEvent()
    object GoToEmployerNotFoundScreen: DirectDepositNavigationEvent()
    object GoToAccountInfoScreen : DirectDepositNavigationEvent()
    object GoToFormExperience : DirectDepositNavigationEvent()
    /**
     * The URL is held as a plain string and is not checked here.
     */
    data class GoToAtomicWebViewScreen(val url: String) : DirectDepositNavigationEvent()
    object GoToLearnMoreScreen: DirectDepositNavigationEvent()
    object GoReEnterInformation: DirectDepositNavigationEvent()
    data class GoToFormPreview(val filePath: String, val uri: String): DirectDepositNavigationEvent()
}
