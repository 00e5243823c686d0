package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiState

/**
 * Preview input for the set-up auto-save screen: one loaded state whose jar has no amounts,
 * account or employer yet, so the screen shows its verification steps.
 */
internal class SetUpAutoSavePreviewProvider : PreviewParameterProvider<SetUpAutoSaveUiState.Loaded> {
    override val values: Sequence<SetUpAutoSaveUiState.Loaded> =
        sequenceOf(
            SetUpAutoSaveUiState.Loaded(
                SetUpAutoSaveModel(
                    jarId = "preview_jar",
                    title = "Set up auto-save",
                    subtitle = "Link your bank and verify your workplace",
                    primaryCtaText = "Continue",
                    navigationResult = SetUpAutoSaveNavigationResult.LINK_BANK_ACCOUNT,
                    isCreatingJar = true,
                    isAutoSaveOn = false,
                )
            )
        )
}
