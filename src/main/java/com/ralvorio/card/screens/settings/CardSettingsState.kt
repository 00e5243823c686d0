/*
 * Describes what the card settings screen shows: loading, an error, a closed-account banner, or
 * card detail settings. Every case is Parcelable through Parcelize, so a state can be saved in a
 * Bundle and restored.
 */
package com.ralvorio.card.screens.settings

import android.os.Parcelable

import com.ralvorio.data.home.model.CardTermsExperience

import kotlinx.parcelize.Parcelize

sealed class CardSettingsState : Parcelable {
    @Parcelize
    object Loading : CardSettingsState()

    @Parcelize
    object Error : CardSettingsState()

    @Parcelize
    data class ClosedCardSettings(
        val bannerTitle: String,
        val bannerText: String,
        val isPaymentButtonVisible: Boolean = false
    ) : CardSettingsState()

    /**
     * By default no PIN is set, the replace sheet is hidden and terms show Fees.
     */
    @Parcelize
    data class CardDetailsSettings(
        val isPinSet: Boolean = false,
        val isReplaceCardSheetVisible: Boolean = false,
        val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees
    ) : CardSettingsState()
}
