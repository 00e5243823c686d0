/*
 * Lays out the auto-save setup screen as a page header, then the model's title and subtitle, then
 * caller-supplied content, then SetUpAutoSaveFooter. Every user action leaves through the single
 * onEvent callback as a SetUpAutoSaveInteractionEvent, and the model is only read here. When the
 * quick-amount part of the model asks for it, a custom-amount bottom sheet is drawn as well.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.core.utils.parseCents
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader

@Composable
internal fun SetUpAutoSaveScaffold(
    model: SetUpAutoSaveModel,
    onEvent: (SetUpAutoSaveInteractionEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // The outer column fills the screen, and its xxl bottom padding keeps the footer off the
    // screen edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = DS.spacing.scale.xxl),
        verticalArrangement = Arrangement.Top
    ) {
        // Back press emits ClosePageRequested, and the header title is a fixed string resource
        // rather than model.title.
        SavingsV2PageHeader(
            onBack = { onEvent(SetUpAutoSaveInteractionEvent.ClosePageRequested) },
            title = stringResource(2131956246)
        )

        // weight(1f) gives this middle column all the height left after the header and footer,
        // which pushes the footer to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = DS.spacing.page.large)
                .padding(
                    top = DS.spacing.scale.xxl,
                    bottom = DS.spacing.scale.medium
                ),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.medium),
            horizontalAlignment = Alignment.Start
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(model.title),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.XL
                    )
                )
            )

            DS.ContentV2(
                properties = DSContentV2.Properties(description = rawData(model.subtitle)),
                modifier = Modifier.padding(bottom = DS.spacing.scale.small)
            )

            // Caller content sits below the subtitle, inside the same spacing and horizontal
            // inset.
            content()
        }

        SetUpAutoSaveFooter(
            primaryCtaText = model.primaryCtaText,
            isCreatingJar = model.isCreatingJar,
            isAutoSaveOn = model.isAutoSaveOn,
            onEvent = onEvent
        )
    }

    // This sits outside the column, and the sheet shows only when quickAmountModel is non-null and
    // its showCustomAmountModal flag is true.
    model.quickAmountModel?.let { quickAmountModel ->
        if (quickAmountModel.showCustomAmountModal) {
            // Dismissal and selection are both reported as events, and the selected amount goes
            // through parseCents before it is wrapped in CustomAmountSelected.
            CustomAmountBottomSheet(
                model = quickAmountModel,
                onDismiss = { onEvent(SetUpAutoSaveInteractionEvent.CustomAmountModalDismissed) },
                onAmountSelect = { onEvent(SetUpAutoSaveInteractionEvent.CustomAmountSelected(it.parseCents())) }
            )
        }
    }
}
