/*
 * Dispatches one sheet callback by index: index 0 opens a legal-link event's URL in a custom tab
 * and returns Unit, and every other index returns the sheet's injected view model.
 */
package com.ralvorio.ddupgrade.directdeposit.ui

import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Callbacks of [DirectDepositDisclosureBottomSheet], selected by [actionIndex]:
 * event handling and view model creation.
 */
internal class DisclosureSheetAction(
    private val sheet: DirectDepositDisclosureBottomSheet,
    private val actionIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (actionIndex) {
        0 -> {
            // The unchecked cast throws ClassCastException at index 0 for null or any argument
            // that is not an UpgradeFlowEvent.
            val event = arg as UpgradeFlowEvent
            if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                CustomTabsLauncher.launch(event.link, sheet.requireActivity())
            }
            Unit
        }
        else -> {
            sheet.injector.directDepositDisclosureBottomSheetViewModel
        }
    }
}
