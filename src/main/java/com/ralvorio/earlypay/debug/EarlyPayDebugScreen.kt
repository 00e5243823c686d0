package com.ralvorio.earlypay.debug

/**
 * Screens that can be opened from the early pay debug menu.
 */
enum class EarlyPayDebugScreen {
    /**
     * Declaration order differs from the menu order set in the fragment screen.
     */
    GetStarted,
    Kyc,
    AllSet,
    DebitCard,
    PayrollProviderSwitch,
    EarlyPayCarouselExplainerFromPaycheckEarly,
    EarlyPayCarouselExplainerFromPayMax
}
