/*
 * Renders a legal-documents bottom sheet whose body is a column of four secondary buttons, each
 * labelled from a string resource and carrying an up-right arrow icon. A press opens nothing here;
 * it passes a fixed address to onUrlPressed, so the caller decides how to show the page. The back
 * chevron in the leading slot and the sheet's own dismissal both call the same onDismiss. The
 * caller owns the sheet state that controls visibility, and SecondaryArrowButton gives every row
 * the same size, hierarchy and icon.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TermsAndConditionsLegalBottomSheet(state: DSSheet.State,
                                                onDismiss: () -> Unit,
                                                onUrlPressed: (String) -> Unit) {
    val showStandardTerms = false
    DS.Sheet(
            properties = DSSheet.Properties(),
            state = state,
            onDismiss = onDismiss,
            leadingSlot = { DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = onDismiss
            )},
            titleSlot = {
                Label(DSLabel.Properties(stringData = resourceData(R.string.dd_upgrade_cms_text_mission)))
            },
            content = {
                Column {
                    // The lambda is remembered with both showStandardTerms and onUrlPressed as
                    // keys, so a new lambda is built only when either changes. While
                    // showStandardTerms is true the press reports STANDARD_TERMS_URL; otherwise it
                    // reports TERMS_URL.
                    SecondaryArrowButton(
                        stringRes = R.string.ddUpgradeAboutUsTerms,
                        onClick = remember(showStandardTerms, onUrlPressed) {
                            { onUrlPressed(if (showStandardTerms) STANDARD_TERMS_URL else TERMS_URL) }
                        }
                    )
                    // The remaining rows key their remembered lambdas on onUrlPressed alone, since
                    // each one reports a single fixed constant. A caller that passes a fresh
                    // onUrlPressed lambda on every recomposition rebuilds all of these lambdas
                    // each time.
                    SecondaryArrowButton(
                        stringRes = R.string.ddUpgradeElectronicCommunications,
                        onClick = remember(onUrlPressed) {
                            { onUrlPressed(ELECTRONIC_COMMUNICATIONS_URL) }
                        }
                    )
                    SecondaryArrowButton(
                        stringRes = R.string.ddUpgradePrivacyPolicy,
                        onClick = remember(onUrlPressed) {
                            { onUrlPressed(PRIVACY_POLICY_URL) }
                        }
                    )
                    SecondaryArrowButton(
                        stringRes = R.string.ddUpgradeStateDisclosures,
                        onClick = remember(onUrlPressed) {
                            { onUrlPressed(STATE_DISCLOSURES_URL) }
                        }
                    )
                }
            }
    )
}

/**
 * Shared row style: a small secondary button whose label is resolved from stringRes and whose
 * right slot shows an up-right arrow, with a new DSButton.State() on each call. Changing the size
 * or hierarchy here changes all four rows at once.
 */
@Composable
private fun SecondaryArrowButton(@StringRes stringRes: Int,
                                 onClick: () -> Unit) {
    DS.Button(
            properties = DSButton.Properties(
                label = resourceData(id = stringRes),
                size = DSButton.Size.Small,
                hierarchy = DSButton.Hierarchy.Secondary,
                rightSlotIcon = DSIcon.Properties(icon = DSIcons.Arrows.arrowUpRight)
            ),
            state = DSButton.State(),
            onClick = onClick
    )
}

/**
 * These addresses are reported through onUrlPressed. They are private to this file, so this sheet
 * is the only place in the program that can send them.
 */
private const val TERMS_URL = "https://www.company.example/privacyandterms/terms-of-service"
private const val STANDARD_TERMS_URL = "https://www.company.example/privacyandterms/standard-terms"
private const val ELECTRONIC_COMMUNICATIONS_URL = "https://www.company.example/privacyandterms/electronic-communications"
private const val PRIVACY_POLICY_URL = "https://www.company.example/privacyandterms/privacy-policy"
private const val STATE_DISCLOSURES_URL = "https://www.company.example/privacyandterms/state-disclosures"
