/*
 * Callback contract a view uses to report auto-pay toggle taps and learn-more taps.
 */
package com.ralvorio.card.screens.autopaytoggle.views

interface AutoPayToggleListener {
    fun onAutoPayToggleCtaClicked(isAutoPayOn: Boolean)
    fun onAutoPayToggleLearnMoreClicked()
}
