package com.ralvorio.roadsideassistance.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceEmailViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlanDetails
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceSuccessPageState
import com.ralvorio.roadsideassistance.R

/**
 * One plan's details: its name, price and description, its main benefits (check marks) and extra
 * perks (stars), the privacy and terms links, and the email sheet that enrolls in it.
 */
@Composable
internal fun RoadsideAssistancePlanDetailsContent(
    details: RoadsideAssistancePlanDetails,
    emailState: RoadsideAssistanceEmailViewState,
    showEmailSheet: Boolean,
    isSubmitting: Boolean,
    onClose: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfService: () -> Unit,
    onContinue: () -> Unit,
    onEmailChange: (String) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ClosePageHeader(onClose)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = DS.spacing.gap.large)) {
            HeaderContent(details.planName)
            DS.Label(DSLabel.Properties(stringData = stringData(details.price)))
            DS.Label(DSLabel.Properties(stringData = stringData(details.description)))
            details.mainBenefits.forEach { Detail(DSIcons.AlertsFeedback.checkCircle, stringData(it)) }
            details.extraBenefits.forEach { Detail(DSIcons.Shapes.star, stringData(it)) }
            Row(horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.large)) {
                Link(stringResource(R.string.roadside_assistance_privacy_policy), onPrivacyPolicy)
                Link(stringResource(R.string.roadside_assistance_terms_of_service), onTermsOfService)
            }
        }
        RoadsideAssistanceSheet(
            !isSubmitting, details.plan, emailState, showEmailSheet,
            onContinue, onEmailChange, onCancel, onConfirm, onCancel,
        )
    }
}

/**
 * The email sheet with its trigger: while [expanded] is false, the continue button ([onClick]);
 * once open, the sheet's [Body] in its place, whose confirm does nothing while not [enabled] (a
 * request is on its way), and which system back closes through [onDismiss].
 */
@Composable
fun RoadsideAssistanceSheet(
    enabled: Boolean,
    plan: RoadsideAssistancePlan,
    state: RoadsideAssistanceEmailViewState,
    expanded: Boolean,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (expanded) {
        BackHandler(onBack = onDismiss)
        Body(plan, state, onValueChange, onCancel, if (enabled) onConfirm else ReturnUnit)
    } else {
        StickyContent(onClick)
    }
}

/** The sheet's body: the email field (its error shown when the state has one), cancel and confirm. */
@Composable
fun Body(
    plan: RoadsideAssistancePlan,
    state: RoadsideAssistanceEmailViewState,
    onValueChange: (String) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(DS.spacing.gap.large)) {
        HeaderContent(stringResource(R.string.roadside_assistance_email_title))
        OutlinedTextField(
            value = state.email,
            onValueChange = onValueChange,
            label = { Text(stringResource(R.string.roadside_assistance_email_label)) },
            isError = state.hasError,
            supportingText = if (state.hasError) ({ Text(stringResource(R.string.roadside_assistance_email_error)) }) else null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        DS.ButtonGroup(
            DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = stringData(stringResource(R.string.roadside_assistance_cancel)),
                            hierarchy = DSButton.Hierarchy.Secondary,
                        ),
                        state = DSButton.State(),
                        onClick = onCancel,
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(label = stringData(stringResource(R.string.roadside_assistance_continue))),
                        state = DSButton.State(),
                        onClick = onConfirm,
                    ),
                ),
                stretched = true,
            ),
            modifier = Modifier.padding(top = DS.spacing.gap.large),
        )
    }
}

/** A heading in large text. */
@Composable
fun HeaderContent(text: String) {
    DS.Label(
        DSLabel.Properties(
            stringData = stringData(text),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large),
        ),
        modifier = Modifier.padding(vertical = DS.spacing.gap.small),
    )
}

/** One benefit line: its [image] beside its [text]. */
@Composable
fun Detail(image: ImageData, text: StringData) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = DS.spacing.gap.xs)) {
        DS.Icon(properties = DSIcon.Properties(context = Context.Standalone, icon = image))
        DS.Label(DSLabel.Properties(stringData = text), modifier = Modifier.padding(start = DS.spacing.gap.small))
    }
}

@Composable
private fun Link(text: String, onClick: () -> Unit) {
    DS.Label(DSLabel.Properties(stringData = stringData(text)), modifier = Modifier.clickable(onClick = onClick))
}

/**
 * The success page: the enrollment's [Content] (done calls [onDone]) over the widget that gets the
 * Way app ([onDownload]).
 */
@Composable
fun RoadsideAssistanceSuccessPage(
    state: RoadsideAssistanceSuccessPageState,
    onDone: () -> Unit,
    onDownload: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(DS.spacing.gap.large)) {
        Content(state, onDone)
        WayDownloadWidget(stringResource(R.string.roadside_assistance_download_way), onDownload)
    }
}

/**
 * What was enrolled: the plan, the monthly price and renewal date when it has one, the email the
 * details went to when known, and the done button ([action]).
 */
@Composable
fun Content(state: RoadsideAssistanceSuccessPageState, action: () -> Unit) {
    Column {
        HeaderContent(stringResource(R.string.roadside_assistance_success_title, state.plan))
        state.renewalDate?.let {
            DS.Label(DSLabel.Properties(stringData = stringData(stringResource(R.string.roadside_assistance_success_renewal, formatMoney(state.monthlyPrice), it))))
        }
        state.email?.let {
            DS.Label(DSLabel.Properties(stringData = stringData(stringResource(R.string.roadside_assistance_success_email, it))))
        }
        DS.ButtonGroup(
            DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(label = stringData(stringResource(R.string.roadside_assistance_done))),
                        state = DSButton.State(),
                        onClick = action,
                    )
                ),
                stretched = true,
            ),
            modifier = Modifier.padding(vertical = DS.spacing.gap.large),
        )
    }
}

/** A tappable line with [text] beside a car icon, that calls [action]. */
@Composable
fun WayDownloadWidget(text: String, action: () -> Unit) {
    Box(modifier = Modifier.clickable(onClick = action)) {
        Detail(DSIcons.General.car, stringData(text))
    }
}
