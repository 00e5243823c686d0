package com.ralvorio.layoffprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

// The landing page and legal disclaimer sheet that LayoffProtectionActivity draws, written from its calls (the compose
// package's landing page and sheet take another view state and other callbacks; see README).

@Composable
fun LayoffProtectionLandingPage(
    uiState: LayoffProtectionViewState,
    onGetLayoffProtectionPressed: () -> Unit,
    onManagePolicyPressed: () -> Unit,
    onTermsAndConditionsPressed: () -> Unit,
    onBackPressed: () -> Unit,
    onHowItWorksOpened: () -> Unit,
    onHowItWorksClosed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(DS.spacing.layout.horizontal),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium),
    ) {
        TextButton(R.string.layoff_protection_back, DSButton.Hierarchy.Tertiary, onBackPressed)
        Text(stringData(uiState.landingPageLabel), DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Small))
        Text(stringData(uiState.landingPageDescription))
        Text(stringData(uiState.point1))
        Text(stringData(uiState.point2))
        TextButton(R.string.layoff_protection_get, DSButton.Hierarchy.Primary, onGetLayoffProtectionPressed)
        TextButton(R.string.layoff_protection_manage_policy, DSButton.Hierarchy.Secondary, onManagePolicyPressed)
        TextButton(R.string.layoff_protection_how_it_works, DSButton.Hierarchy.Tertiary, onHowItWorksOpened)
        TextButton(R.string.layoff_protection_terms_and_conditions, DSButton.Hierarchy.Tertiary, onTermsAndConditionsPressed)
    }
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing = uiState.showHowItWorksBottomSheet),
        onDismiss = onHowItWorksClosed,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.small)) {
            Text(stringData(R.string.layoff_protection_how_it_works))
            uiState.howItWorksBullets.forEach { bullet ->
                Text(stringData(bullet.label))
                Text(stringData(bullet.description))
            }
        }
    }
}

@Composable
fun LayoffProtectionSheet(
    showSheet: Boolean,
    onContinuePressed: () -> Unit,
    onDismiss: () -> Unit,
    onPrivacyPolicyPressed: () -> Unit,
    onTermsPressed: () -> Unit,
) {
    DS.Sheet(
        properties = DSSheet.Properties(
            footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        DSButton.Properties(label = stringData(R.string.layoff_protection_continue)),
                        DSButton.State(),
                        onClick = onContinuePressed,
                    ),
                ),
                stretched = true,
            ),
        ),
        state = DSSheet.State(showing = showSheet),
        onDismiss = onDismiss,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.small)) {
            Text(stringData(R.string.layoff_protection_disclaimer))
            TextButton(R.string.layoff_protection_privacy_policy, DSButton.Hierarchy.Tertiary, onPrivacyPolicyPressed)
            TextButton(R.string.layoff_protection_terms, DSButton.Hierarchy.Tertiary, onTermsPressed)
        }
    }
}

@Composable
private fun Text(
    text: StringData,
    typography: DSLabel.Typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
) = DS.Label(properties = DSLabel.Properties(stringData = text, typography = typography))

@Composable
private fun TextButton(label: Int, hierarchy: DSButton.Hierarchy, onClick: () -> Unit) =
    DS.Button(DSButton.Properties(label = stringData(label), hierarchy = hierarchy), DSButton.State(), onClick = onClick)
