package com.ralvorio.network.nativeapi.model

/**
 * Only the last tab shows the custom tip label, and only while it holds no enabled custom amount.
 */
fun shouldShowCustomTipText(index: Int, size: Int, hasCustomTip: Boolean, isCustomTipEnabled: Boolean): Boolean =
    index == size - 1 && (!hasCustomTip || !isCustomTipEnabled)
