/*
 * Lists the places an app rating can come from; each constant holds its PascalCase name in source.
 */
package com.landemex.models

/**
 * The app rating sources.
 *
 * @property source The source.
 */
enum class AppRatingSources(val source: String) {
    CALENDAR("Calendar"),
    CASHOUT_CONFIRMATION("CashoutConfirmation"),
    LIGHTNING_SPEED_BACK_BUTTON("LightningSpeedBackButton"),
    LIGHTNING_SPEED_ENROLLMENT("LightningSpeedEnrollment"),
    /**
     * Here source capitalizes the B in OnBoarding.
     */
    SAVINGS_ONBOARDING("SavingsOnBoarding"),
    SCREENS_CONTROLLER_ACTIVATION_SUCCESS("ScreensControllerActivationSuccess"),
    WE_WIN("WeWin")
}
