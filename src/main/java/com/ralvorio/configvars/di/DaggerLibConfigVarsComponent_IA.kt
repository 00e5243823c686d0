/*
 * Provides Compose UI pieces for the paycheck router confirm explainer flow: a page header with
 * back and close icon buttons, and a screen that places explainer content above a sticky footer.
 * Both parts of that screen get the same PaycheckRouterSetupState, so the content and the footer
 * render from one shared state. Callbacks are passed straight through, and none of these functions
 * keeps state of its own. A small helper reads a MutableState<Boolean> under a fixed JVM name.
 */
@file:JvmName("DaggerLibConfigVarsComponent_IA")

package com.ralvorio.configvars.di

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.di.PaycheckRouterExplainerConfirmStickyContent2
import com.ralvorio.marketplace.ui.model.CardUpgradeStickyComponent
import com.ralvorio.network.kyc.model.PaycheckRouterExplainerConfirmContent2
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.tracking.models.PageHeader

/**
 * When called during composition, reading value subscribes the caller to later changes of the
 * flag; the helper only reads and never writes it.
 */
@JvmName("Content\$lambda\$28")
fun contentLambda28(
    state: MutableState<Boolean>,
): Boolean = state.value

/**
 * Composable that renders the page header section with back and close navigation buttons.
 * Implements the page header component from the design system.
 */
@Composable
fun PageHeaderSection(onBackClick: () -> Unit = {}, onCloseClick: () -> Unit = {}) {
    // Both buttons use size Large and hierarchy Tertiary and differ only in icon and callback;
    // with the default empty lambdas a button still renders but does nothing when tapped.
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        leading = {
            DS.IconButton(
                DSIconButton.Properties(
                    DSButton.Size.Large,
                    DSButton.Hierarchy.Tertiary,
                    DSIcon.Properties(icon = DSIcons.Arrows.ChevronLeft),
                ),
                DSIconButton.State(),
                onClick = onBackClick,
            )
        },
        trailing = {
            DS.IconButton(
                DSIconButton.Properties(
                    DSButton.Size.Large,
                    DSButton.Hierarchy.Tertiary,
                    DSIcon.Properties(icon = DSIcons.General.XClose),
                ),
                DSIconButton.State(),
                onClick = onCloseClick,
            )
        },
    )
}

/**
 * Composable for the Paycheck Router confirm explainer screen V2.
 * Delegates rendering to the sticky component with content and footer composables.
 */
@Composable
fun PaycheckRouterConfirmExplainerV2(
    state: PaycheckRouterSetupState,
    onBackPress: () -> Unit,
    onTransferTypeSelect: (TransferType) -> Unit,
    onPrimaryClick: () -> Unit,
    onLegalTextClick: () -> Unit,
) {
    // The lambda around onTransferTypeSelect forwards each selected TransferType unchanged;
    // onBackPress goes only to the content, while onPrimaryClick and onLegalTextClick go only to
    // the footer.
    CardUpgradeStickyComponent(
        content = {
            PaycheckRouterExplainerConfirmContent2(
                state = state,
                onBackPress = onBackPress,
                onTransferTypeSelect = { onTransferTypeSelect(it) },
            )
        },
        footer = {
            PaycheckRouterExplainerConfirmStickyContent2(
                state = state,
                onPrimaryClick = onPrimaryClick,
                onLegalTextClick = onLegalTextClick,
            )
        },
    )
}
