package com.ralvorio.earlypay.getstarted.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedInteractionEvent
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewModel
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewState

/**
 * The four callbacks go out unchanged; closing a sheet goes straight to the view model.
 */
@Composable
fun EarlyPayGetStartedScreen(
    viewModel: EarlyPayGetStartedViewModel,
    onCtaClicked: () -> Unit,
    onHowItWorksClicked: () -> Unit,
    onViewDisclosuresClicked: () -> Unit,
    onLeadLegalClicked: () -> Unit,
) {
    val viewState by viewModel.state.collectAsState()
    if (viewState.loading) {
        Loading()
    } else {
        EarlyPayGetStartedContent(
            viewState,
            viewModel::onInteractionEvent,
            onCtaClicked,
            onHowItWorksClicked,
            onViewDisclosuresClicked,
            onLeadLegalClicked,
        )
    }
}

@Composable
fun Loading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
    }
}

@Composable
fun EarlyPayGetStartedContent(
    viewState: EarlyPayGetStartedViewState,
    onInteractionEvent: (EarlyPayGetStartedInteractionEvent) -> Unit,
    onCtaClicked: () -> Unit,
    onHowItWorksClicked: () -> Unit,
    onViewDisclosuresClicked: () -> Unit,
    onLeadLegalClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.large)
    ) {
        GetStartedLabel(viewState.pageTitle, DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2))
        GetStartedLabel(viewState.pageSubtitle, TEXT)
        GetStartedLabel(viewState.stepOneTitle, LABEL)
        GetStartedLabel(viewState.stepOneDescription, TEXT)
        GetStartedLabel(viewState.stepTwoTitle, LABEL)
        GetStartedLabel(viewState.stepTwoDescription, TEXT)
        GetStartedLabel(viewState.stepThreeTitle, LABEL)
        GetStartedLabel(viewState.stepThreeDescription, TEXT)
        GetStartedButton(viewState.stepThreeClickableText, DSButton.Hierarchy.Tertiary, onHowItWorksClicked)
        GetStartedButton(viewState.viewDisclosuresBottomSheetTitle, DSButton.Hierarchy.Tertiary, onViewDisclosuresClicked)
        GetStartedButton(viewState.ctaTitle, DSButton.Hierarchy.Primary, onCtaClicked)
    }
    InfoSheet(
        visible = viewState.showHowItWorksSheet,
        title = viewState.howItWorksBottomSheetTitle,
        description = viewState.howItWorksBottomSheetDescription,
        onDismiss = { onInteractionEvent(EarlyPayGetStartedInteractionEvent.DISMISS_HOW_IT_WORKS) }
    )
    ViewDisclosuresSheet(viewState, onLeadLegalClicked) {
        onInteractionEvent(EarlyPayGetStartedInteractionEvent.DISMISS_VIEW_DISCLOSURES)
    }
}

/**
 * A tap on the disclosure text opens the bank partner's legal page through onLeadLegalClicked.
 */
@Composable
fun ViewDisclosuresSheet(
    viewState: EarlyPayGetStartedViewState,
    onLeadLegalClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    InfoSheet(
        visible = viewState.showViewDisclosuresSheet,
        title = viewState.viewDisclosuresBottomSheetTitle,
        description = viewState.viewDisclosuresBottomSheetDescription,
        onDismiss = onDismiss,
        onDescriptionClicked = onLeadLegalClicked
    )
}

@Composable
private fun InfoSheet(
    visible: Boolean,
    title: String,
    description: String,
    onDismiss: () -> Unit,
    onDescriptionClicked: (() -> Unit)? = null,
) {
    val sheetState = DS.rememberSheetState(DSSheet.State(visible))
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = sheetState.value,
        onDismiss = onDismiss
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.large)) {
            GetStartedLabel(title, LABEL)
            GetStartedLabel(
                description,
                TEXT,
                onDescriptionClicked?.let { Modifier.clickable(onClick = it) } ?: Modifier
            )
        }
    }
}

@Composable
private fun GetStartedLabel(text: String, typography: DSLabel.Typography, modifier: Modifier = Modifier) {
    DS.Label(
        properties = DSLabel.Properties(stringData = text.toStringData(), typography = typography),
        modifier = modifier
    )
}

@Composable
private fun GetStartedButton(text: String, hierarchy: DSButton.Hierarchy, onClick: () -> Unit) {
    DS.Button(
        properties = DSButton.Properties(label = text.toStringData(), hierarchy = hierarchy),
        state = DSButton.State(),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick
    )
}

private val LABEL = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
private val TEXT = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
