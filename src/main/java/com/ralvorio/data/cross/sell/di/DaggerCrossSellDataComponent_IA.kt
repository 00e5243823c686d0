/*
 * Provides two static composable entry points, one drawing an input field label and one drawing
 * the landing body inside a full-bleed tile flow. Each entry point forwards its arguments,
 * composer and changed flags to dispatch with a fixed id, and dispatch selects a branch from that
 * id modulo a divisor computed at runtime. Each branch opens a restart group, draws, then closes
 * the group and registers how to run the same call again: the label through
 * BaseInputFieldLabelRecompose, the body through a lambda that calls BashV4LandingBody.
 * startRestartGroup and endRestartGroup must stay paired on every path, including the skip path.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.ralvorio.data.cross.sell.di

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.balanceshieldv4.landing.data.BashV4InteractionEvent
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingUiState
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.colorDataRawOpaque
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideLayoffProtectionCardProviderFactory
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfCardProvider
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import zs.DispatchKeys

object DaggerCrossSellDataComponent_IA {

    @JvmStatic
    fun BaseInputFieldLabel(
        label: StringData,
        properties: DSBaseInputField.Properties,
        state: DSBaseInputField.BaseState,
        interactionSource: InteractionSource,
        isFocused: Boolean,
        testTags: DSBaseInputField.TestTags?,
        composer: Composer,
        changed: Int,
    ) {
        // Arguments are passed in the exact order the label branch reads them from args by index,
        // so reordering either side breaks the casts.
        dispatch(658841, label, properties, state, interactionSource, isFocused, testTags, composer, changed)
    }

    @JvmStatic
    fun BashV4LandingBody(
        uiState: BashV4LandingUiState,
        onInteractionEvent: (BashV4InteractionEvent) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        dispatch(517662, uiState, onInteractionEvent, composer, changed)
    }

    // Routes a call id to its body; the divisor is supplied by DispatchKeys at runtime.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2675ea28 xor DispatchKeys.mask())) {
            1 -> {
                val label = args[0] as StringData
                val properties = args[1] as DSBaseInputField.Properties
                val state = args[2] as DSBaseInputField.BaseState
                val interactionSource = args[3] as InteractionSource
                val isFocused = args[4] as Boolean
                val testTags = args[5] as DSBaseInputField.TestTags?
                val parentComposer = args[6] as Composer
                val changed = args[7] as Int
                // Opens the restart group that endRestartGroup closes at the end of this branch;
                // the returned composer is used for everything in between.
                val composer = parentComposer.startRestartGroup(306685985)
                if (isTraceInProgress()) {
                    traceEventStart(
                        306685985, changed, -1,
                        "com.ralvorio.design_system.components.input.base.BaseInputFieldLabel (BaseInputField.kt:230)"
                    )
                }
                // The label moves up while the field is focused or holds text.
                val isLabelRaised = isFocused || state.text.text.isNotEmpty()
                val ds = DS
                // Typography choice is wrapped in its own replaceable group with its own trace
                // section.
                composer.startReplaceableGroup(1915933092)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1915933092, 64, -1,
                        "com.ralvorio.design_system.components.input.base.DSBaseInputField.Properties.getLabelTypography (DSBaseInputField.kt:125)"
                    )
                }
                // A raised label always uses the small label style; otherwise the field size
                // decides, for example an unfocused, empty Large field gets Text Large.
                val labelTypography: DSLabel.Typography.Base = if (isLabelRaised) {
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                } else {
                    when (properties.size) {
                        DSBaseInputField.Size.XL ->
                            DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
                        DSBaseInputField.Size.Large ->
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                        DSBaseInputField.Size.Medium ->
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                        DSBaseInputField.Size.Small ->
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                // Under Compose's three-bits-per-argument layout, the shift by 3 masked with 0x380
                // moves bits 10 to 12 of changed, the slot of the fourth argument,
                // interactionSource, into bits 7 to 9; for example changed = 0x1C00 gives 0x1380,
                // and 0x1000 is always set.
                val labelColorFlags = ((changed shr 6) and 0xe) or 0x1000 or
                    ((changed shr 9) and 0x70) or ((changed shr 3) and 0x380)
                composer.startReplaceableGroup(-1570634436)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1570634436, labelColorFlags, -1,
                        "com.ralvorio.design_system.components.input.base.DSBaseInputField.Properties.getLabelColors (DSBaseInputField.kt:139)"
                    )
                }
                val labelColor: ColorData
                // Label color depends only on focus and error, not on whether the field holds
                // text: focused with error uses the tertiary foreground, focused without error the
                // interactive hover color.
                if (isFocused) {
                    composer.startReplaceableGroup(-1126396897)
                    // Each color branch opens its own replaceable group so switching between error
                    // and normal states swaps whole groups rather than misaligning slots.
                    if (state.hasError) {
                        composer.startReplaceableGroup(-1126396863)
                        labelColor = colorDataRawOpaque(DS.getColors(composer, 6).foreground.tertiary.value(composer, 0))
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1126396776)
                        labelColor = colorDataRawOpaque(DS.getColors(composer, 6).foreground.interactive.hover.value(composer, 0))
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1126396670)
                    // Unfocused labels take their color from the field's own color set, based on
                    // enabled state, error state and the interaction source, keeping only the
                    // interactionSource flag bits.
                    labelColor = colorDataRawOpaque(
                        properties.getColors(composer, 8)
                            .labelColor(
                                state.isEnabled, state.hasError, interactionSource, composer,
                                labelColorFlags and 0x380
                            ).value
                    )
                    composer.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                SavingsTipJarDeposit.Label(
                    ds,
                    DSLabel.Properties(label, labelTypography, labelColor), null,
                    testTags?.labelTags, composer, 70, 2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The scope is null when the runtime needs no restart for this group; otherwise
                // the stored callback re-runs this label with the same arguments.
                composer.endRestartGroup()?.updateScope(
                    BaseInputFieldLabelRecompose(
                        label, properties, state, interactionSource, isFocused, testTags, changed
                    )
                )
            }
            2 -> {
                val uiState = args[0] as BashV4LandingUiState
                val onInteractionEvent = args[1] as (BashV4InteractionEvent) -> Unit
                val parentComposer = args[2] as Composer
                val changed = args[3] as Int
                val composer = parentComposer.startRestartGroup(597486853)
                // When the caller's flags leave uiState's slot undecided (changed and 6 is 0), the
                // slot is filled by comparing instances: 4 when changed, 2 when the same.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changedInstance(uiState)) 4 else 2) or changed
                } else {
                    changed
                }
                // Same rule for onInteractionEvent's slot (bits 4 and 5): 32 when the instance
                // changed, 16 when it is the same.
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changedInstance(onInteractionEvent)) 32 else 16
                }
                // Mask 19 checks bit 0 and both "same" bits; for example changed = 0 with both
                // instances unchanged gives dirty = 18, so the body is skipped, while a new
                // uiState gives 20 and 20 and 19 = 16, so it draws.
                if ((dirty and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            597486853, dirty, -1,
                            "com.ralvorio.balanceshieldv4.landing.ui.compose.BashV4LandingBody (BashV4LandingViews.kt:166)"
                        )
                    }
                    val ds = DS
                    val properties = DSTileFlow.Properties(type = DSTileFlow.Type.FullBleed)
                    // The lambda is remembered under key 230766967 and gets fresh captured state
                    // and callback on each run, so the tile flow receives a stable lambda object.
                    val content = ComposableLambdaKt.rememberComposableLambda(
                        230766967, true,
                        BashV4LandingBodyContent(uiState, onInteractionEvent), composer, 54
                    )
                    val dsStable = DS.`$stable`
                    // 0x180000 is 3 shifted left by 19, filling the flag slot of the seventh
                    // argument, content, for the tile flow call.
                    TipYourselfCardProvider.TileFlow(
                        ds, properties, null, null, null, null, content, composer,
                        0x180000 or dsStable
                            or (HomeModule_ProvideLayoffProtectionCardProviderFactory.`$stable` shl 3), 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // On restart the same arguments are replayed with bit 0 of the original flags set,
                // so the skip check above cannot skip the restarted call.
                composer.endRestartGroup()?.updateScope { restartComposer, _ ->
                    BashV4LandingBody(uiState, onInteractionEvent, restartComposer, updateChangedFlags(changed or 1))
                }
            }
        }
        return null
    }
}
