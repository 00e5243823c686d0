package com.ralvorio.card.tracker

/**
 * The last tip tab carries the edit icon when it shows an enabled custom amount, or when there is
 * no custom label to show instead.
 */
fun isLastElementWithIcon(hasCustomTip: Boolean, isCustomTipEnabled: Boolean, customTipText: String?): Boolean =
    (hasCustomTip && isCustomTipEnabled) || customTipText == null
