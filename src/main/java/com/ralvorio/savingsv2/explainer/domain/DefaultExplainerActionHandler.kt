/*
 * Provides an ExplainerActionHandler whose three action hooks do nothing and whose two URL getters
 * read directly from the injected ExplainerUrlsProvider. Its companion also holds a composable
 * QuickCashSheet that lays out a themed bottom sheet. The sheet has a full-bleed body filled by
 * CreditMonitoringStatusProvider.SheetContent, a close icon in the header and one primary continue
 * button in the footer. It keeps no state of its own: the label and loading flag come from
 * QuickCashSheetState, and every tap goes to a callback supplied by the caller.
 */
package com.ralvorio.savingsv2.explainer.domain

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.calculators.FinancialCalculatorsStatusProvider
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusProvider
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.quickcash.compose.QuickCashSheetState

// Default handler that resolves URLs from ExplainerUrlsProvider
class DefaultExplainerActionHandler(
    val urlsProvider: ExplainerUrlsProvider
) : ExplainerActionHandler {
    /**
     * This handler and the other two do nothing, so any response to these actions has to come from
     * the caller or from another ExplainerActionHandler.
     */
    override fun handleGetStarted() {
        // no-op
    }

    override fun handleTermsAndConditions() {
        // no-op
    }

    override fun handleHowItWorks() {
        // no-op
    }

    /**
     * Expression bodies read the provider on every call, so if termsUrl changes, the next call
     * returns the new value.
     */
    override fun getTermsUrl(): String = urlsProvider.termsUrl

    override fun getHowItWorksUrl(): String = urlsProvider.howItWorksUrl

    companion object {
        // Bottom sheet with a close button in the header and a continue button below the content
        @JvmStatic
        @Composable
        fun QuickCashSheet(
            state: QuickCashSheetState,
            onContinuePressed: () -> Unit,
            onClosePressed: () -> Unit,
            onPrivacyPolicyPressed: () -> Unit,
            onTermsPressed: () -> Unit,
        ) {
            // The sheet's onClose and the header X button both call onClosePressed, so dismissing
            // the sheet and tapping the X reach the same callback.
            DS.DesignSystemTheme {
                // The footer holds a single button labelled with state.sheetCta, whose loading
                // state follows state.loading, and pressing it calls onContinuePressed.
                DS.Sheet(DSSheet.Properties(
                        DSSheet.BodyWidth.FullBleed,
                        footer = DSButtonGroup.Properties(
                            listOf(
                                DSButtonGroup.Button(
                                    DSButton.Properties(
                                        stringData(state.sheetCta),
                                        hierarchy = DSButton.Hierarchy.Primary,
                                    ),
                                    DSButton.State(loading = state.loading),
                                    onClick = onContinuePressed,
                                )
                            ),
                            true,
                            true,
                        ),
                    ),
                    DSSheet.State(true),
                    onClose = onClosePressed,
                    header = {
                        DS.IconButton(DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.General.XClose,
                                ),
                            ),
                            DSIconButton.State(),
                            onClick = onClosePressed,
                        )
                    },
                ) {
                    // The body only receives the state and the privacy and terms callbacks, not
                    // the continue or close handlers.
                    CreditMonitoringStatusProvider.SheetContent(state, onPrivacyPolicyPressed, onTermsPressed)
                }
            }
        }
    }
}
