package com.ralvorio.referrals.historyv2.compose

import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.ralvorio.data.kyc.models.DomainConfirmRalvorioAccountPersonalDetailsRequest
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.restoreandrecoveries.compose.PayEarlySuccessScreenKt
import com.ralvorio.settings.di.SettingsModule_ProvideSettingsRepositoryFactory

@Suppress("UNCHECKED_CAST")
private fun RenderPastReferralItem(
    item: ReferralListItem?,
    onItemClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1102285120)
    var dirty = changed
    // Zero in these bits means the caller doesn't know, so item is compared with the slot table: 4
    // means changed, 2 means same.
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(item)) 4 else 2) or changed
    }
    // The same check for onItemClick, moved three bits up: 32 means changed, 16 means same.
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changed(onItemClick)) 32 else 16)
    }
    // Skip only when both arguments report "same", for example item 2 plus onItemClick 16 gives
    // 18. Setting bit 1 or reporting a change makes the masked value differ, so the body runs.
    if ((dirty and 91) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -1102285120, dirty, -1,
                "com.ralvorio.referrals.historyv2.compose.RenderPastReferralItem (PastReferralsScreen.kt:287)"
            )
        }
        // Each branch opens a group with its own key, so a change in item type never reuses
        // another branch's slots.
        if (item is ReferralListItem.Content) {
            restartComposer.startReplaceableGroup(1757833021)
            restartComposer.startReplaceableGroup(1157296644)
            val clickChanged = restartComposer.changed(onItemClick)
            var rememberedClick = restartComposer.rememberedValue()
            // The wrapper is built again only on first composition or when onItemClick changes,
            // which keeps the click lambda stable across recompositions.
            if (clickChanged || rememberedClick == Composer.Empty) {
                rememberedClick = { onItemClick() }
                restartComposer.updateRememberedValue(rememberedClick)
            }
            restartComposer.endReplaceableGroup()
            var onClick: Function0<Unit>? = rememberedClick as Function0<Unit>
            // Only pending referrals are clickable.
            if (item.referralStatus != PastReferralStatus.Pending) {
                onClick = null
            }
            val dsStable = DS.`$stable`
            val modifier = Modifier.padding(vertical = DS.getSpacing(restartComposer, dsStable).y.xs)
            // Only Completed gets the check icon. Pending and every other status show the clock.
            val icon = if (item.referralStatus == PastReferralStatus.Completed) DSIcons.AlertsFeedback.Check else DSIcons.Time.ClockPending
            val properties = DSListItem.Properties(
                null, DSListItem.Density.Condensed, DSListItem.ListItemContext.Standalone,
                DSAvatar.Properties(
                    Context.Standalone,
                    DSAvatar.Type.IconProperties(DSIcon.Properties(null, null, null, icon, null, 23, null)),
                    DSAvatar.Size.Medium, null, 8, null
                ),
                null, null,
                DSContent.Properties(
                    null, null, stringData(item.referredName), null, null,
                    null, null, 0.0f, null, null, null, 2043, null
                ),
                49, null
            )
            val repositoryStable = SettingsModule_ProvideSettingsRepositoryFactory.`$stable` shl 3
            DS.ListItem(properties, DSListItem.State(false, 1, null), modifier, null, onClick, restartComposer,
                (repositoryStable or dsStable) or (DomainConfirmRalvorioAccountPersonalDetailsRequest.`$stable` shl 6), 8
            )
            restartComposer.endReplaceableGroup()
        } else if (item is ReferralListItem.FooterLoading) {
            restartComposer.startReplaceableGroup(1757834433)
            DS.Loader(DSLoader.Properties(null, null, 3, null), Modifier.fillMaxWidth(), restartComposer,
                (DS.`$stable` or 0x180) or (PayEarlySuccessScreenKt.`$stable` shl 3), 0
            )
            restartComposer.endReplaceableGroup()
        } else {
            // An empty group for null or other items keeps the group layout the same in every
            // branch.
            restartComposer.startReplaceableGroup(1757834591)
            restartComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // endRestartGroup returns null when no state was read. The restart passes changed or 1, which
    // sets the force bit, so the skip check above never passes on that call.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        RenderPastReferralItem(item, onItemClick, scopeComposer, changed or 1)
    }
}
