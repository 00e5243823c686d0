/*
 * Builds two composable pieces of one screen from explicit Composer and change-mask arguments.
 * AutoPayInterceptScreenMainContent emits a top-aligned column node holding a page header and a
 * tile flow, whose content lambda receives the not-now callback.
 * AutoPayInterceptScreenStickyContent lays out legal text, whose link runs the one-tap callback,
 * followed by a two-button group. Each function works out which click arguments changed, skips its
 * body when none did and the composer is skipping, and registers a restart lambda so the runtime
 * can call it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopayintercept.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ComposeUtils
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.design_system.components.actions.button.DSButton.Hierarchy
import com.ralvorio.design_system.components.actions.button.DSButton.Size
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup.Button
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup.Properties
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow.Properties as TileFlowProperties
import com.ralvorio.design_system.components.content.content.DSContent.Size as ContentSize
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader.Properties as PageHeaderProperties
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.StringDataBuilderKt
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.util.GeofenceEventFunctionsKt
import com.ralvorio.home.di.HomeModule_ProvideHeroCardConfigVarsFactory
import com.ralvorio.card.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.savings.model.`TipJarTransferResponse$1`
import com.ralvorio.network.savings.model.`TipJarTransferResponse$2`
import com.ralvorio.referrals.promo.template.`B2BPromoDialogRemoteDto$1`
import com.ralvorio.ui.di.ArchUiDiUtilsKt
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel

fun AutoPayInterceptScreenMainContent(onNotNowClick: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    // The group key opened here is closed by endRestartGroup below on both the render and the skip
    // path, so the two calls must stay paired.
    val startRestartGroup = composer.startRestartGroup(-1964589566)
    // Compose change-tracking bits for the click parameter.
    if ((changed and 14) == 0) {
        if (startRestartGroup.changed(onNotNowClick)) {
            dirty = 4
        } else {
            dirty = 2
        }
        dirty = dirty or changed
    } else {
        dirty = changed
    }
    // Mask 11 keeps the slot's low two bits plus bit 0. A result of exactly 2 means the lambda is
    // unchanged, so the body is skipped only if the composer also reports skipping.
    if ((dirty and 11) != 2 || !startRestartGroup.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(-1964589566, dirty, -1, "com.ralvorio.card.screens.autopayintercept.compose.AutoPayInterceptScreenMainContent (AutoPayInterceptScreen.kt:50)")
        }
        // Column layout: header followed by the tile flow.
        startRestartGroup.startReplaceableGroup(-483455358)
        val companion = Modifier.Companion
        val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, startRestartGroup, 0)
        // The density, layout direction and view configuration read below come from composition
        // locals and are pushed onto the node through the setters.
        startRestartGroup.startReplaceableGroup(-1323940314)
        val density: Density = startRestartGroup.consume(LocalDensity)
        val direction: LayoutDirection = startRestartGroup.consume(LocalLayoutDirection)
        val configuration: ViewConfiguration = startRestartGroup.consume(LocalViewConfiguration)
        val composeUiNode = ComposeUiNode.Companion
        val constructor: () -> ComposeUiNode = composeUiNode.Constructor
        val materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = materializerOf(companion)
        // invalidApplier throws here, so a column is only emitted into a composer whose applier
        // accepts UI nodes.
        if (startRestartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        startRestartGroup.startReusableNode()
        // A new node is created only while inserting, as on first composition; otherwise the node
        // already in the slot table is reused.
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor)
        } else {
            startRestartGroup.useNode()
        }
        startRestartGroup.disableReusing()
        val updater = Updater<ComposeUiNode>(startRestartGroup)
        // Updater.set writes a value only on insertion or when it differs from the remembered one,
        // so unchanged density or policy causes no node update.
        updater.set(policy, composeUiNode.SetMeasurePolicy)
        updater.set(density, composeUiNode.SetDensity)
        updater.set(direction, composeUiNode.SetLayoutDirection)
        updater.set(configuration, composeUiNode.SetViewConfiguration)
        startRestartGroup.enableReusing()
        // materializerOf(companion) applies the empty modifier chain to the node just opened.
        materializer.invoke(SkippableUpdater(startRestartGroup), startRestartGroup, 0)
        startRestartGroup.startReplaceableGroup(2058660585)
        startRestartGroup.startReplaceableGroup(-1163856341)
        val ds = DS
        val dsFlags = DS.`$stable`
        val headerFlags = HomeModule_ProvideHeroCardConfigVarsFactory.`$stable` shl 3
        // The combined flags mark the first two arguments' stability for the callee, and the final
        // 30 is the callee's default-argument mask for the trailing null parameters.
        ImageUpload.PageHeader(ds, PageHeaderProperties(true), null, null, null, null, startRestartGroup, dsFlags or headerFlags, 30)
        // 0x30000 sets bits 16 and 17, the slot for the sixth argument, the content lambda.
        // composableLambda keyed 1715451743 keeps the same lambda instance across recompositions
        // while capturing onNotNowClick and dirty.
        BankAccountInput.TileFlow(ds, TileFlowProperties(), null, null, null, composableLambda(startRestartGroup, 1715451743, true, `TipJarTransferResponse$1`(onNotNowClick, dirty)), startRestartGroup, 0x30000 or dsFlags or (GeofenceEventFunctionsKt.`$stable` shl 3), 14)
        // Groups close in reverse order of opening: the two inner replaceable groups, then the
        // node, then the two outer groups.
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.endNode()
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Skipping keeps the previously emitted column and header untouched.
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // updateScope receives the original changed value, not dirty, so a restart recomputes the
        // change bits from scratch.
        endRestartGroup.updateScope(`TipJarTransferResponse$2`(onNotNowClick, changed))
    }
}

/**
 * onOneTapClick is not bound to a button; it runs from the clickable link in the legal text, while
 * the two buttons run the other callbacks.
 */
fun AutoPayInterceptScreenStickyContent(onOneTapClick: () -> Unit, onStepByStepClick: () -> Unit, onSkipForNowClick: () -> Unit, composer: Composer, changed: Int) {
    var dirty: Int
    val stepByStepBits: Int
    val skipForNowBits: Int
    val startRestartGroup = composer.startRestartGroup(1653811930)
    // Compose change-tracking bits for the three click parameters.
    if ((changed and 14) == 0) {
        if (startRestartGroup.changed(onOneTapClick)) {
            dirty = 4
        } else {
            dirty = 2
        }
        dirty = dirty or changed
    } else {
        dirty = changed
    }
    // Each further parameter takes the next 3-bit slot: onStepByStepClick uses mask 112 with 32 or
    // 16, and onSkipForNowClick uses mask 896 with 256 or 128.
    if ((dirty and 112) == 0) {
        if (startRestartGroup.changed(onStepByStepClick)) {
            stepByStepBits = 32
        } else {
            stepByStepBits = 16
        }
        dirty = dirty or stepByStepBits
    }
    if ((dirty and 896) == 0) {
        if (startRestartGroup.changed(onSkipForNowClick)) {
            skipForNowBits = 256
        } else {
            skipForNowBits = 128
        }
        dirty = dirty or skipForNowBits
    }
    // 731 selects the low two bits of all three slots plus bit 0, and 146 is 2 + 16 + 128, meaning
    // all three callbacks are unchanged. Any other value forces the body to run.
    if ((dirty and 731) != 146 || !startRestartGroup.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(1653811930, changed, -1, "com.ralvorio.card.screens.autopayintercept.compose.AutoPayInterceptScreenStickyContent (AutoPayInterceptScreen.kt:85)")
        }
        val autoPayV2ComposeUtils = AutoPayV2ComposeUtils
        val companion = Modifier.Companion
        val ds = DS
        val dsFlags = DS.`$stable`
        // The spacing is read from the theme during composition, so the legal text gets the small
        // vertical gap and the button group below gets the large one.
        val contentModifier = companion.padding(vertical = ds.getSpacing(startRestartGroup, dsFlags).gap.small)
        val small = ContentSize.Small
        // Legal text with a clickable link.
        val data: StringData = stringData(StringDataBuilderKt.`clickable$default`(R.string.autopay_settings_legal, StringResources_androidKt.stringResource(R.string.autopay_settings_legal_link, startRestartGroup, 0), null, onOneTapClick, 2, null))
        // The flags OR 24576, 0x6000 or bits 13 and 14, into the fourth argument's slot, the
        // clickable StringData. The trailing 4 leaves the third argument to its default.
        autoPayV2ComposeUtils.AutoPayV2Content(contentModifier, small, null, data, startRestartGroup, (ContentSize.Small.`$stable` shl 3) or 24576 or (StringData.`$stable` shl 9), 4)
        val buttonsModifier = companion.padding(vertical = ds.getSpacing(startRestartGroup, dsFlags).gap.large)
        val medium = Size.Medium
        // The order in this array is the order of the group: the primary button runs
        // onStepByStepClick and the tertiary button runs onSkipForNowClick.
        val buttons = arrayOf<Button>(
            autoPayV2ComposeUtils.getAutoPayGroupedButton(Hierarchy.Primary, medium, stringData(R.string.autopay_v2_launch_screen_primary_cta), onStepByStepClick),
            autoPayV2ComposeUtils.getAutoPayGroupedButton(Hierarchy.Tertiary, medium, stringData(R.string.autopay_v2_launch_screen_secondary_cta), onSkipForNowClick)
        )
        // The list is copied out of the array by the spread, and both boolean flags are set to
        // true for this group.
        val properties = Properties(listOf(*buttons), true, true)
        GetAuthenticatedUserDataUseCaseImpl.ButtonGroup(ds, properties, buttonsModifier, startRestartGroup, dsFlags or (ArchUiDiUtilsKt.`$stable` shl 3), 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures all three callbacks and the original changed mask, matching
        // this function's parameter order.
        endRestartGroup.updateScope(`B2BPromoDialogRemoteDto$1`(onOneTapClick, onStepByStepClick, onSkipForNowClick, changed))
    }
}
