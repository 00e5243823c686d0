/*
 * Draws the body of the referral share tile as a column holding three parts in order: a
 * promotional illustration in a 21:9 frame, a yellow label with the expiry text, and a
 * large-header content block with the referral title and body. It runs as a composable lambda that
 * takes the composer and change flags. After a skip check it builds one column layout node by hand
 * and emits the three design-system components inside it. Groups and the node open and close in
 * strict nested order, and a trace section wraps the body only while tracing is on.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel
import com.ralvorio.cashout.bankewa.onboarding.compose.BankedEWASuccessScreenKt
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.data.settings.SettingsProfileNativeApiDataSource
import com.ralvorio.design_system.components.actions.button.ButtonKt
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.shared.divider.DividerKt
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.tools.authentication.nativeapi.mappers.LoginResponseMapperKt

/**
 * Holds the three display strings fixed at construction; each invocation wraps them as string data
 * for the label and content components.
 */
@Suppress("ktlint:standard:function-naming")
internal class ReferralContentSlot(
    private val expireInfoText: String,
    private val referralHeader: String,
    private val referralContent: String
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the masked change flags equal 2 and the composer may skip, nothing is emitted again
        // and the group is jumped over.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1454531227,
                    changed,
                    -1,
                    "com.ralvorio.referrals.incentivized.addressbookv2.compose.AddressBookReferralView.<anonymous>.<anonymous>.<anonymous> (AddressbookReferralScreen.kt:375)"
                )
            }
            val ds = DS
            val dsStable = DS.`$stable`
            // The column gets the design system's small vertical spacing as top padding, read from
            // the theme through the composer.
            val modifier = Modifier.padding(top = ds.getSpacing(composer, dsStable).y.small)

            // Column node holding the illustration, the expiry tag and the referral text
            composer.startReplaceableGroup(-483455358)
            // Children stack from the top and align to the start edge, which is the right edge in
            // a right-to-left layout.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node below, so layout and input use the current values.
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val constructor = ComposeUiNode.Constructor
            // The materializer applies the padding modifier to the node once the node exists.
            val materializer = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                // invalidApplier stops composition instead of emitting nodes into a tree that
                // cannot hold them.
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from the constructor; on later
            // passes the node already recorded in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Reuse is switched off while the node's properties are written and switched back on
            // afterwards; each set writes its value on insertion or when it differs from the
            // stored one.
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            materializer(SkippableUpdater(composer), composer, 0)
            // Two nested replaceable groups wrap the column's children and are closed first,
            // before the node.
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)

            // The promo icon is cropped oversize and anchored center-left in a fixed 21 by 9
            // frame.
            BashWithAchLandingScreenViewModel.IllustrationContainer(
                ds,
                DSIllustrationContainer.Properties(
                    illustration = imageData(DividerKt.referral_promo_icon),
                    shape = DSIllustrationContainer.Type.OverSizedCropped(),
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio =
                        DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine
                        )
                ),
                null,
                null,
                composer,
                dsStable or (LoginResponseMapperKt.`$stable` shl 3),
                6
            )

            // The expiry text becomes a yellow informative label placed between the illustration
            // and the content block.
            val expireLabelProperties =
                DSTagInformative.Properties(
                    type =
                        DSTagInformative.Type.Label(
                            text = stringData(expireInfoText)
                        ),
                    color = DSTagInformative.Color.Yellow
                )

            SettingsProfileNativeApiDataSource.TagInformative(
                ds,
                expireLabelProperties,
                null,
                composer,
                dsStable or (BankedEWASuccessScreenKt.`$stable` shl 3),
                2
            )

            // Extra-small vertical padding separates the header and body block from the tag above
            // it.
            val contentModifier = Modifier.padding(vertical = ds.getSpacing(composer, dsStable).y.xs)
            val contentProperties =
                DSContent.Properties(
                    headerSize = DSContent.Size.Large,
                    label = stringData(referralHeader),
                    bodyText = stringData(referralContent)
                )
            LoginParams.Content(
                ds,
                contentProperties,
                contentModifier,
                null,
                composer,
                dsStable or (ButtonKt.`$stable` shl 3),
                4
            )

            // Groups close in the reverse of their opening order: the two child groups, then the
            // node, then the groups keyed -1323940314 and -483455358. Any other order would leave
            // the composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section, only while tracing is on, to pair with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
