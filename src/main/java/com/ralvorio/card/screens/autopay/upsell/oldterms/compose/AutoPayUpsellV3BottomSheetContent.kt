/*
 * Renders an autopay upsell bottom sheet body by emitting layout nodes directly against a
 * Composer. It builds an outer column with a cropped calendar illustration, then an inner column
 * with a title and three icon line items, then a trailing spacer. The Function4 invoke, the typed
 * invoke and dispatch all call renderContent, which picks a branch from the remainder of its mode.
 * One branch draws the content, and another unpacks untyped arguments into the typed invoke. The
 * DS argument supplies the spacing between the line items and after the inner column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.paycheckrouter.compose.upgrade_autopay_setup_sheet_content_title
import com.ralvorio.earninaccount.paycheckrouter.compose.autopay_v3_bottom_sheet_line_item_one
import com.ralvorio.earninaccount.paycheckrouter.compose.autopay_v3_bottom_sheet_line_item_two
import com.ralvorio.earninaccount.paycheckrouter.compose.autopay_v3_bottom_sheet_line_item_three
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.savingsv2.createnewjar.compose.calendar_dollar

import constants.DispatchKeys

/**
 * Has no state of its own, so it can stand wherever a four-argument function value is expected.
 */
object AutoPayUpsellV3BottomSheetContent :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    // The branch is picked by the remainder of the mode against a modulus known only at runtime
    private fun renderContent(
        mode: Int,
        vararg args: Any?
    ): Any? {
        // A remainder other than the two handled ones renders nothing and yields null.
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            1 -> {
                // Arguments are positional: design system, scroll state, composer, then the change
                // bitmask. A wrong type throws ClassCastException.
                val ds = args[0] as DS
                val scrollState = args[1] as ScrollState
                val composer = args[2] as Composer
                val int = args[3] as Int
                var dirty: Int = int
                // If the caller's mask leaves the ds slot (bits 2 and 4) empty, the composer is
                // asked whether ds changed. Bit 8 chooses changedInstance over changed, and the
                // slot becomes 4 if ds changed or 2 if it did not.
                if ((int and 6) == 0) {
                    dirty = dirty or if (if ((dirty and 8) == 0) composer.changed(ds)
                        else            composer.changedInstance(ds)) 4 else 2
                }
                // Skips only when the masked bits equal 130 and the composer allows skipping. For
                // example, a caller mask of 128 with ds unchanged gives dirty 130, so the group is
                // skipped. If ds changed, dirty is 132, which masks to 128, so the body runs.
                if ((dirty and 131) != 130 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            837053037,
                            dirty,

                            -1,
                "com.ralvorio.card.screens.autopay.upsell.oldterms.compose.ComposableSingletons${'$'}AutoPayUpsellV3BottomSheetKt.lambda-1.<anonymous> (AutoPayUpsellV3BottomSheet.kt:59)"
                        )
                    }
                    val companion = Modifier
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment

                    // Outer column node
                    val policy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    // The key hash and local map are captured before the node starts so they can
                    // be written into it below.
                    val currentCompositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in the slot table and reapplied only when inserting or
                    // when it differs from the stored value.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(modifier, ComposeUiNode.SetModifier)

                    // Shifts the calendar_dollar image 15 dp up, fills the width at a 21:9 ratio
                    // with filled height and anchors it center-left.
                    val properties = DSIllustrationContainer.Properties(
                        imageData(calendar_dollar),
                        DSIllustrationContainer.Type.OverSizedCropped(DpOffset(Dp(0f), Dp(-15f))),
                        DSIllustrationContainer.ContainerType.FillWidth,
                        DSIllustrationContainer.Position.CenterLeft,
                        DSFixedAspectRatio.Properties(
                            DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                            height = DSFixedAspectRatio.Height.Filled
                        )
                    )
                    // The mask puts DS stability in the first slot and PageVisitedRequest
                    // stability, shifted by 3, in the next. The trailing 6 marks the second and
                    // third parameters as defaulted, matching the two nulls.
                    val dsStable = DS.`$stable`
                    DS.IllustrationContainer(properties,
                        null,
                        null,
                        composer,
                        dsStable or (PageVisitedRequest.`$stable` shl 3),
                        6
                    )
                    // Keeps only the ds slot so the getSpacing calls below learn whether ds
                    // changed.
                    val dsChanged = dirty and 0xe

                    // Inner column node with the content and line items
                    val policy1 = columnMeasurePolicy(
                        arrangement.spacedBy(ds.getSpacing(composer, dsStable or dsChanged).gap.xl),
                        alignment.Start,
                        composer,
                        0
                    )
                    // The inner column repeats the node-emission steps; its policy spaces the
                    // children by ds's xl gap.
                    val currentCompositeKeyHash1 = getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(companion)
                    val constructor1 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = Updater<ComposeUiNode>(composer)
                    updater1.set(policy1, ComposeUiNode.SetMeasurePolicy)
                    updater1.set(currentCompositionLocalMap1, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash1 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash1) {
                        composer.updateRememberedValue(currentCompositeKeyHash1)
                        composer.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
                    }
                    updater1.set(modifier1, ComposeUiNode.SetModifier)

                    // The title comes first and the three line items follow, so they stack in that
                    // order with xl gaps between them.
                    val stringStable = StringData.`$stable`
                    // The trailing 10 marks the second and fourth parameters, both passed as null,
                    // as defaulted.
                    AutoPayUpsellSharedComponents.AutoPayContent(
                        DSContent.Size.Large,
                        null,
                        stringData(
                            upgrade_autopay_setup_sheet_content_title,
                        ),
                        null,
                        composer,
                        (DSContent.Size.Large.`$stable` or 24576) or
                        (stringStable shl 6), 10
                    )
                    // The three line items share one change mask and differ only in string and
                    // icon: direct deposit, info circle and make payment.
                    val mediumStable = DSContent.Size.Medium.`$stable`
                    val messageStable = ControllerResponseMessage.`$stable`
                    AutoPayUpsellSharedComponents.AutoPayLineHeader(
                        stringData(
                            autopay_v3_bottom_sheet_line_item_one,
                        ),
                        DSContent.Size.Medium,
                        DSIcons.Finance.DirectDeposit02,
                        composer,
                        stringStable or 3072 or
                        (mediumStable shl 3) or
                        (messageStable shl 6)
                    )
                    AutoPayUpsellSharedComponents.AutoPayLineHeader(
                        stringData(
                            autopay_v3_bottom_sheet_line_item_two,
                        ),
                        DSContent.Size.Medium,
                        DSIcons.AlertsFeedback.InfoCircle,
                        composer,
                        stringStable or 3072 or
                        (mediumStable shl 3) or
                        (messageStable shl 6)
                    )
                    AutoPayUpsellSharedComponents.AutoPayLineHeader(
                        stringData(
                            autopay_v3_bottom_sheet_line_item_three,
                        ),
                        DSContent.Size.Medium,
                        DSIcons.Finance.MakePayment,
                        composer,
                        stringStable or 3072 or
                        (mediumStable shl 3) or
                        (messageStable shl 6)
                    )
                    // Closes the inner column, so the spacer that follows becomes a child of the
                    // outer column, below the content.
                    composer.endNode()
                    Spacer(
                        companion.height(
                            ds.getSpacing(composer, dsStable or dsChanged).gap.large,
                        ),
                        composer,
                        0
                    )
                    // Closes the outer column, pairing with the first startReusableNode.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When nothing changed, the composer keeps the previous output for this group.
                    composer.skipToGroupEnd()
                }
            }
            // This branch accepts the mask as any Number, narrows it to Int, runs the typed invoke
            // and returns Unit rather than null.
            6956 -> {
                invoke(
                    args[0] as DS,
                    args[1] as ScrollState,
                    args[2] as Composer,
                    (args[3] as Number).toInt()
                )
                return Unit
            }
        }
        return null
    }


    /**
     * Arguments stay untyped until renderContent casts them, so wrong types fail there.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        return renderContent(1006981, p1, p2, p3, p4)
    }

    /**
     * Typed entry for the composable call; renderContent's result is discarded.
     */
    fun invoke(
        ds: DS,
        scrollState: ScrollState,
        composer: Composer,
        n: Int
    ) {
        renderContent(1117676, ds, scrollState, composer, n)
    }

    /**
     * Passes an arbitrary mode to renderContent; a mode that matches no branch returns null
     * without rendering.
     */
    fun dispatch(methodId: Int, vararg args: Any?): Any? = renderContent(methodId, *args)
}
