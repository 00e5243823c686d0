/*
 * Holds a disclosures bottom sheet's title, description and visibility. By default the sheet is
 * hidden and both texts are empty.
 */
package com.ralvorio.onboarding.cashoutlink.meet

data class ViewDisclosuresBottomSheetProperties(
    val title: String = "",
    val description: String = "",
    val isShowing: Boolean = false,
)
