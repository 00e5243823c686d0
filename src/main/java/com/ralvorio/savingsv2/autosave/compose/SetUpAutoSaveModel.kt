/*
 * Screen state that SetUpAutoSaveScaffold renders from.
 */
package com.ralvorio.savingsv2.autosave.compose

import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel

/**
 * The texts and flags are required, while the three info models default to null, and a null
 * quickAmountModel means no custom-amount sheet is shown.
 */
data class SetUpAutoSaveModel(
    val jarId: String,
    val quickAmountModel: QuickAmountModel? = null,
    val accountInfo: AccountInfo? = null,
    val employerInfo: EmployerInfo? = null,

    val title: String,
    val subtitle: String,
    val primaryCtaText: String,
    val navigationResult: SetUpAutoSaveNavigationResult,
    val isCreatingJar: Boolean,
    val isAutoSaveOn: Boolean
)
