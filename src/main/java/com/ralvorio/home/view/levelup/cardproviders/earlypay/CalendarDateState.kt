/*
 * Enumerates the display states a calendar day can take, from standard to payday variants.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

enum class CalendarDateState {
    STANDARD,

    DISABLED,

    TODAY,

    EARLY_PAYDAY,

    PAYDAY_LIGHTNING_SPEED,

    PAYDAY_STANDARD_SPEED,

    PAYDAY_STANDARD_SPEED_NO_LABEL,
}
