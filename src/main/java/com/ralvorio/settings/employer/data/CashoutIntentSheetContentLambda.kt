/*
 * Draws the cashout intent sheet's body from the captured `uiState` and callbacks. The body is a
 * top-aligned column holding a close icon button, a title label, a subtitle label, a flow row of
 * intent options and a full-width CTA button. Both `invoke` and `dispatch` go through
 * `dispatchBody`. That method picks its case by taking the key modulo a value resolved at runtime,
 * so which case a given key reaches depends on `DispatchKeys`.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.Label
import com.ralvorio.home.view.levelup.cards.ad.Button
import com.ralvorio.network.express.model.IconButton
import com.ralvorio.design_system.resources.stringData
import com.google.accompanist.flowlayout.FlowRow

import config.DispatchKeys

import kotlin.jvm.internal.Lambda

/**
 * Content of the CashoutIntentSheetContent sheet: a close button, the title, the subtitle,
 * the intent options in a flow row and the CTA button.
 */
class CashoutIntentSheetContentLambda(
        @JvmField val onCloseClicked: Function0<Unit>,
        @JvmField val dirty: Int,
        @JvmField val uiState: CashoutIntentUiState,
        @JvmField val onCtaClicked: Function0<Unit>,
        @JvmField val onIntentClicked: Function1<Int, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // The case is chosen by the key modulo a value resolved at runtime through DispatchKeys.
    private fun dispatchBody(dispatchKey: Int, vararg dispatchParams: Any?): Any? {
        return when (dispatchKey % (0x4fac69dd xor DispatchKeys.dispatchKey())) {
            1 -> {
                val composer = dispatchParams[0] as Composer
                val changed = dispatchParams[1] as Int

                // The mask 11 keeps bits 0, 1 and 3 of `changed`. For `changed` = 2, the masked
                // value is 2, so a skipping composer jumps past the whole group. For `changed` =
                // 3, bit 0 survives and the masked value is 3, so the body runs.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing is only started when a trace is in progress, and the same check
                    // guards `traceEventEnd` after the column, so start and end stay paired.
                    if (isTraceInProgress())
                        traceEventStart(1811697680, changed, -1,
                            "com.ralvorio.cashout.cashoutintent.ui.compose.CashoutIntentSheetContent.<anonymous> (CashoutIntentViews.kt:46)")

                    // These local copies of the fields are what the click lambdas and the flow
                    // row's content capture below.
                    val onCloseClicked = onCloseClicked

                    val uiState = uiState

                    val onCtaClicked = onCtaClicked

                    val onIntentClicked = onIntentClicked
                    Column(Modifier, Arrangement.Top, Alignment.Start) {
                        // The close button is the column's first child. Tapping it calls only
                        // `onCloseClicked` and changes nothing else here.
                        DS.IconButton(
                            DSIconButton.Properties(
                                DSButton.Size.XL,
                                DSButton.Hierarchy.Tertiary,
                                DSIcon.Properties(
                                    icon = DSIcons.General.XClose
                                )),
                            DSIconButton.State(),
                            modifier =
                                Modifier.padding(
                                        start = DS.spacing.gap.large,
                                        top = DS.spacing.gap.xl),
                            onClick = { onCloseClicked() }
                        )
                        // The title and subtitle differ only in text source, typography (large
                        // label vs medium text) and padding.
                        DS.Label(
                            DSLabel.Properties(
                                uiState.title.stringData(),
                                DSLabel.Typography.Label(
                                    DSLabel.Typography.Label.Size.Large)),
                            modifier =
                                Modifier.padding(
                                        start = DS.spacing.gap.xl,
                                        top = DS.spacing.gap.large,
                                        bottom = DS.spacing.gap.small)
                        )
                        DS.Label(
                            DSLabel.Properties(
                                uiState.subtitle.stringData(),
                                DSLabel.Typography.Text(
                                    DSLabel.Typography.Text.Size.Medium)),
                            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
                        )
                        // The row's content builds a `CashoutIntentItemsContent` from `uiState`
                        // and `onIntentClicked` and invokes it at once inside the row.
                        FlowRow(
                            modifier =
                                Modifier.padding(
                                        horizontal = DS.spacing.gap.xl,
                                        vertical = DS.spacing.gap.large)
                        ) {
                            CashoutIntentItemsContent(uiState, onIntentClicked)()
                        }
                        // The button's text is `uiState.ctaText`. Its enabled state follows
                        // `isCtaButtonEnabled`, and a click calls `onCtaClicked`.
                        DS.Button(
                            DSButton.Properties(
                                uiState.ctaText.stringData(),
                                DSButton.Size.Large,
                                icon =
                                    if (uiState.isLsFeeSelected) {
                                        // The lightning icon appears only while `isLsFeeSelected`
                                        // is true; otherwise the button gets no icon.
                                        DSIcon.Properties(
                                            icon = DSIcons.Shapes.LightningFill)
                                    } else null
                            ),
                            DSButton.State(uiState.isCtaButtonEnabled),
                            modifier =
                                Modifier.padding(
                                        horizontal = DS.spacing.gap.small,
                                        vertical = DS.spacing.gap.medium)
                                    .fillMaxWidth(),
                            onClick = { onCtaClicked() }
                        )
                    }
                    if (isTraceInProgress())
                        traceEventEnd()
                }
                // The drawing case yields null, the same result as an unmatched key, so a caller
                // of `dispatch` cannot tell the two apart from the return value.
                null
            }
            // The flags are cast to `Number` rather than `Int` before `toInt()`, so any boxed
            // numeric type is accepted here.
            4951 -> { // invoke
                val composer = dispatchParams[0] as Composer
                val changed = (dispatchParams[1] as Number).toInt()

                invoke(composer, changed)
                Unit
            }
            else -> null
        }
    }

    /**
     * `invoke` always passes the fixed key 697330 along with the composer and flags. The runtime
     * modulus decides which case that key selects.
     */
    override fun invoke(composer: Composer, changed: Int) {
        dispatchBody(697330, composer, changed)
    }

    /**
     * `dispatch` exposes the same routing to outside callers with any key and parameter list.
     * Parameters are cast by position, so the composer must come first and the flags second.
     */
    fun dispatch(key: Int, vararg params: Any?): Any? {
        return dispatchBody(key, *params)
    }

}
