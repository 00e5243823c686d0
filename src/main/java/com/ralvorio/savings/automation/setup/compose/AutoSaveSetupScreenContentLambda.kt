package com.ralvorio.savings.automation.setup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savings.R
import com.ralvorio.savings.automation.setup.AutoSaveSetupScreenViewState
import com.ralvorio.savings.automation.setup.FooterViewState

/**
 * Shows [AutoSaveSetupScreen] with fixed sample content and no-op callbacks.
 */
internal val AutoSaveSetupScreenContentLambda: @Composable () -> Unit = {
    val content = AutoSaveSetupScreenViewState.Content(
        title = R.string.savings_lib_autosave_setup_title,
        infoBlurb = R.string.savings_lib_autosave_setup_subtitle,
        destinationAccountName = listOf("Rainy Day Funds"),
        footer = FooterViewState.Content(
            uncheckedText = R.string.savings_lib_autosave_setup_footer_unchecked_text,
            isChecked = true,
            ctaText = "Create without AutoSave",
            isTransactionInProgress = true,
        ),
        saveAmountSectionTitle = R.string.savings_lib_autosave_setup_save_amount_section_title,
        saveAmount = listOf("$10"),
        saveCadenceBlurb = "Every paycheck",
        paycheckDetection = R.string.savings_lib_autosave_setup_paycheck_detection,
        paycheckDate = listOf("Tuesday, Mar 15, 2024"),
        paycheckDetected = true,
        willIncreaseSaveAmount = true,
        nextAutoSaveSectionTitle = R.string.savings_lib_autosave_setup_next_autosave_section_title,
        nextAutoSaveDateHeading = R.string.savings_lib_autosave_setup_next_autosave_headings,
        nextAutoSaveDate = "I’m paid every two weeks one bank day before Thursday",
    )
    AutoSaveSetupScreen(
        content = content,
        onNavigateUp = {},
        onCTAClick = {},
        onSaveOptionsClick = {},
        onHelpClick = {},
        onFooterClick = {},
        onFooterCheckedChange = {},
        onDestinationAccountClick = {},
        onNavigationConfirmed = {},
        onNavigationCancelled = {},
    )
}
