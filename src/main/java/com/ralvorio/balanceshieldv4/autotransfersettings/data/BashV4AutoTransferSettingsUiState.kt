/*
 * Holds one immutable snapshot of what the auto-transfer settings screen shows: both transfer
 * options, the fee, the tip choices, the balance threshold and its integer bounds, the legal text,
 * and whether the tip sheet, exit modal and loading indicator appear.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.balanceshieldv4.data.BashTransferOption

/**
 * The selection fields default to null, meaning nothing is chosen yet; the cash-out-link settings
 * and exit modal stay null unless given, and both visibility flags start false.
 */
data class BashV4AutoTransferSettingsUiState(
    val standardOption: BashTransferOption,
    val lightningSpeedOption: BashTransferOption,
    val lsFee: Int,
    val tipOptions: List<Int>,
    val balanceThreshold: Float,
    val selectedTransferIndex: Int? = null,
    val selectedTipIndex: Int? = null,
    val selectedTipAmount: Int? = null,
    val customTipAmount: Int? = null,
    // Min and max values for the balance threshold
    val minThresholdValue: Int,
    val maxThresholdValue: Int,
    val legalText: String,
    val clickableLegalText: String,
    val cashOutLinkSettings: CashOutLinkAutoTransferSettings? = null,
    val customTipSheetIsVisible: Boolean = false,
    val bashCustomTipUiState: BashCustomTipUiState,
    val exitModalUiState: ExitModalUiState? = null,
    val loadingIsVisible: Boolean = false,
    val tiplessEnabled: Boolean,
    val isEnrolledInCashOutLink: Boolean = false,
)
