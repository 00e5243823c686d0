/*
 * Bundles the texts and click callbacks for a bottom sheet. It has a primary enable option, a
 * disable button, a header and a dismiss action. The secondary enable header, description and
 * callback all default to null.
 */
package com.ralvorio.earnings.tracking.ui

import com.ralvorio.ui.util.style.StyleableText

data class EarningsTrackingBottomSheetData(
        val showEnableOption: Boolean,
        val primaryEnableHeader: StyleableText,
        val primaryEnableDesc: StyleableText,
        val onPrimaryEnableClicked: () -> Unit,
        val disableButtonText: StyleableText,
        val onDisableButtonClicked: () -> Unit,
        val bottomSheetHeader: StyleableText,
        val onDismissClicked: () -> Unit,
        val secondaryEnableHeader: StyleableText? = null,
        val secondaryEnableDesc: StyleableText? = null,
        val onSecondaryEnableClicked: (() -> Unit)? = null
)
