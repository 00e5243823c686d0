/*
 * Holds the landing screen state and its event callback, and draws the body content that
 * DaggerCrossSellDataComponent_IA.BashV4LandingBody hands to its tile flow through
 * rememberComposableLambda. It emits one layout node with a column measure policy whose children
 * are a stacked illustrated header, a toggle section, and, only while the state says so, an edit
 * section wired to two remembered callbacks. Both invoke overloads and dispatch go through handle,
 * which picks a branch from id modulo a divisor computed from DispatchKeys.mask() at runtime. One
 * branch does the drawing; the other forwards to the typed invoke.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.ralvorio.data.cross.sell.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.ralvorio.balanceshieldv4.landing.data.BashV4InteractionEvent
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingUiState
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel_Factory
import com.ralvorio.data.authentication.repos.PostLoginRepositoryImpl
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.stacked.DSContentStacked
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.RepeatActivationData
import com.ralvorio.onboarding.accountmerge.AccountVerificationViewModel
import zs.DispatchKeys

class BashV4LandingBodyContent(
    val uiState: BashV4LandingUiState,
    val onInteractionEvent: (BashV4InteractionEvent) -> Unit,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0x2675ea28 xor DispatchKeys.mask())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // Low two bits equal to 2 means bit 0, the force bit, is clear; for example
                // changed = 2 gives 2 and 3 = 2, so the body is skipped when the composer allows
                // skipping, while changed = 3 gives 3 and the body runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                if (isTraceInProgress()) {
                    // This trace key equals the key BashV4LandingBody passes to
                    // rememberComposableLambda for this content.
                    traceEventStart(
                        230766967, changed, -1,
                        "com.ralvorio.balanceshieldv4.landing.ui.compose.BashV4LandingBody.<anonymous> (BashV4LandingViews.kt:173)"
                    )
                }
                val state = uiState
                val onEvent = onInteractionEvent
                // Top arrangement with Start alignment stacks the children downward from the top
                // edge, each aligned to the start edge.
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // Every child emitted from here until endNode becomes a child of this node; on
                // first composition (inserting) the node is created, later compositions reuse the
                // existing one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater.set applies each value when the node is inserted or when the value
                // differs from the one stored last time, so unchanged settings are not reapplied.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.set(materialized, ComposeUiNode.SetModifier)
                val ds = DS
                val dsStable = DS.`$stable`
                // Only the stacked header gets the theme's standalone horizontal padding; the
                // toggle and edit sections are placed without it.
                val contentModifier = Modifier.padding(horizontal = ds.getSpacing(composer, dsStable).x.standalone)
                val illustration = imageData(RepeatActivationData.bash_v4_illustration)
                val aspectRatioProperties = DSFixedAspectRatio.Properties(
                    aspectRatio = DSFixedAspectRatio.AspectRatio.FiveFour,
                    fixedHeight = DSFixedAspectRatio.Height.Half,
                )
                val illustrationProperties = DSIllustrationContainer.Properties(
                    illustration = illustration,
                    containerType = DSIllustrationContainer.ContainerType.WrapContent,
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatioProperties = aspectRatioProperties,
                )
                val type = DSContentStacked.Type.Illustration(illustrationProperties)
                val contentProperties = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = stringData(JobChangeHomeViewModel.balance_shield_v4_landing_page_header_title),
                    descriptionText = stringData(JobChangeHomeViewModel.balance_shield_v4_landing_page_header_subtitle),
                )
                // The changed flags combine DS.$stable in the low bits with
                // TipConfirmationViewModel_Factory.$stable shifted left by three bits.
                PostLoginRepositoryImpl.ContentStacked(
                    ds,
                    DSContentStacked.Properties(type, contentProperties), contentModifier, composer,
                    dsStable or (TipConfirmationViewModel_Factory.`$stable` shl 3), 0
                )
                // The toggle section is always drawn, whatever the state's visibility flags.
                AccountVerificationViewModel.ToggleSection(state, onEvent, composer, 0)
                // Wrapping the conditional in its own group lets the runtime drop or insert the
                // whole edit section as one unit when isEditSectionVisible flips.
                composer.startReplaceGroup(205216979)
                if (state.isEditSectionVisible) {
                    composer.startReplaceGroup(205222228)
                    // A new callback is built only when onEvent changed or nothing is stored yet
                    // (Composer.Empty on first composition); otherwise the stored instance is
                    // reused, so the section gets the same lambda across recompositions.
                    val firstChanged = composer.changed(onEvent)
                    var firstRemembered = composer.rememberedValue()
                    if (firstChanged || firstRemembered === Composer.Empty) {
                        firstRemembered = { onEvent(BashV4InteractionEvent.EditSectionOpen) }
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val onOpenBackup = firstRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // The second callback gets its own group so its remembered slot is tracked
                    // apart from the first one.
                    composer.startReplaceGroup(205225618)
                    val secondChanged = composer.changed(onEvent)
                    var secondRemembered = composer.rememberedValue()
                    if (secondChanged || secondRemembered === Composer.Empty) {
                        secondRemembered = { onEvent(BashV4InteractionEvent.EditSectionPrimaryOpen) }
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val onOpenPrimary = secondRemembered as () -> Unit
                    composer.endReplaceGroup()
                    // The backup callback sends EditSectionOpen and the primary one sends
                    // EditSectionPrimaryOpen, both through the current onEvent.
                    Challenge.EditTransferCollapsibleSection(state, onOpenBackup, onOpenPrimary, composer, 0)
                }
                composer.endReplaceGroup()
                // Closes the node opened by startReusableNode; it must come after every child so
                // they are attached to this node.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            6954 -> {
                // This branch converts the arguments to a Composer and an Int and re-enters handle
                // through the typed invoke, which uses its own fixed id.
                invoke(args[0] as Composer, (args[1] as Number).toInt())
                unit = Unit
            }
            else -> return null
        }
        // The drawing branch leaves unit null on both its skip and normal paths, so only the
        // forwarding branch returns Unit.
        return unit
    }

    /**
     * Untyped Function2 entry point: both arguments go to handle unchecked under a fixed id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = handle(771679, p1, p2)

    fun invoke(composer: Composer, changed: Int) {
        handle(1094146, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
