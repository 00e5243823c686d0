/*
 * Lists the navigation actions a card settings screen can request; the PIN and lock actions also
 * pass the current state flag.
 */
package com.ralvorio.card.screens.settings.views

interface CardSettingsNavigation {

    fun onBackPressed()

    fun onViewCardPressed()

    fun onChangePinPressed(isPinSet: Boolean)

    fun onMakePaymentPressed()

    fun onManageAutoPayPressed()

    fun onLockCardPressed(isLocked: Boolean)
}
