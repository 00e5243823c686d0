/*
 * Draws one horizontal content row: an 84 by 84 dp contained illustration, a spacer of the design
 * system's extra-large gap, then design-system content showing the description. ContentItem
 * forwards to renderContentItem with a fixed key, and the branch runs only when that key modulo
 * the runtime divisor is 1. The branch writes out a Row layout node by hand. It opens a reusable
 * node, creates it while inserting or reuses it otherwise, sets the measure policy, composition
 * locals, composite key hash and modifier, emits the children and closes the node. A restart group
 * around all of this lets the row skip when both inputs are unchanged and re-run itself on
 * recomposition.
 */
@file:JvmName("DaggerPayPeriodMaxDataComponent_IA")

package com.ralvorio.data.payperiodmax.di

import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materializeModifier

import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.preview.FilePreviewViewModel
import com.ralvorio.home.view.levelup.cards.entitlements.compose.EntitlementsCardComposableKt
import com.ralvorio.network.nativeapi.model.PageVisitedRequest

import constants.DispatchKeys

fun ContentItem(description: StringData, image: ImageData, composer: Composer, changed: Int) {
    renderContentItem(317656, description, image, composer, changed)
}

fun renderContentItem(key: Int, vararg args: Any?): Any? {
    // The branch is picked from the key modulo a value supplied at runtime
    when (key % (0x2675ea28 xor DispatchKeys.dispatchKey())) {
        1 -> {
            val description = args[0] as StringData
            val image = args[1] as ImageData
            val composer = args[2] as Composer
            val changed = args[3] as Int
            val `$composer`: Composer = composer.startRestartGroup(-945590448)
            var `$dirty` = changed
            // If caller bit 8 is clear, description is compared with changed. If it is set,
            // changedInstance is used instead. The result becomes 4 (changed) or 2 (unchanged) in
            // bits 1 to 3.
            if (changed and 6 == 0) `$dirty` = `$dirty` or (if (if (changed and 8 == 0) `$composer`.changed(description) else `$composer`.changedInstance(description)) 4 else 2)
            // The image uses the same logic with bit 64 choosing the comparison. It records 32 or
            // 16 in bits 4 to 6.
            if (changed and 48 == 0) `$dirty` = `$dirty` or (if (if (changed and 64 == 0) `$composer`.changed(image) else `$composer`.changedInstance(image)) 32 else 16)
            // For example, $dirty 18 gives ((18 and 19) xor 18) = 0, so the row is skipped when
            // skipping is allowed. Any changed input or force bit 1 makes the result non-zero and
            // runs the body.
            if (`$dirty` and 19 xor 18 != 0 || !`$composer`.skipping) {
                if (isTraceInProgress()) traceEventStart(-945590448, `$dirty`, -1, "com.ralvorio.card.screens.activation.splitfunnel.compose.ContentItem (PaycheckRouterExplainerScreen.kt:181)")
                val alignment: Alignment.Vertical = Alignment.CenterVertically
                // The row gets no horizontal padding. Its vertical padding is the theme's large
                // gap, read through the composer so that it follows the current design-system
                // spacing.
                val modifier: Modifier = Modifier.padding(horizontal = 0.dp, vertical = DS.getSpacing(`$composer`, DS.`$stable`).gap.large)
                val rowMeasurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, alignment, `$composer`, 48)
                val compositeKeyHash = currentCompositeKeyHash(`$composer`, 0)
                val compositionLocalMap = `$composer`.currentCompositionLocalMap
                val materialized: Modifier = materializeModifier(`$composer`, modifier)
                val `Constructor`: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                // A composable that emits nodes needs an applier. When it is missing,
                // invalidApplier throws before any node is started.
                if (`$composer`.applier == null) invalidApplier()
                `$composer`.startReusableNode()
                // A fresh ComposeUiNode is built only during insertion. On later recompositions
                // the existing node is reused and updated in place.
                if (`$composer`.inserting) `$composer`.createNode(`Constructor`) else `$composer`.useNode()
                val nodeComposer: Composer = Updater.constructor_impl(`$composer`)
                Updater.set_impl(nodeComposer, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is stored and pushed to the node only on first insertion or when it
                // differs from the remembered value, which avoids redundant node updates.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                    nodeComposer.updateRememberedValue(compositeKeyHash)
                    nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl(nodeComposer, materialized, ComposeUiNode.Companion.SetModifier)
                val rowScope: RowScopeInstance = RowScopeInstance
                DS.IllustrationContainer(DSIllustrationContainer.Properties(image, DSIllustrationContainer.Type.Contained, DSIllustrationContainer.ContainerType.FixedSize(DpSize(84.dp, 84.dp))), null, null, `$composer`, DS.`$stable` or (PageVisitedRequest.`$stable` shl 3), 6)
                SpacerKt.Spacer(Modifier.width(DS.getSpacing(`$composer`, DS.`$stable`).gap.xl), `$composer`, 0)
                FilePreviewViewModel.Content(DS, DSContent.Properties(description = description), null, null, `$composer`, DS.`$stable` or (EntitlementsCardComposableKt.`$stable` shl 3), 6)
                // endNode must match startReusableNode so that the children emitted above belong
                // to this row node.
                `$composer`.endNode()
                if (isTraceInProgress()) traceEventEnd()
            } else `$composer`.skipToGroupEnd()
            val scopeUpdateScope: ScopeUpdateScope? = `$composer`.endRestartGroup()
            // The recomposition lambda calls ContentItem again with bit 1 set in changed, which
            // forces that run to execute the body.
            if (scopeUpdateScope != null) scopeUpdateScope.updateScope { `$composer`, _ -> ContentItem(description, image, `$composer`, changed or 1) }
            return null
        }
        else -> return null
    }
}
