package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.LoaderKt
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Content lambda drawing the close icon button inside PageHeader.
 */
internal class PageHeaderCloseIcon(
    private val onCloseIconClicked: () -> Unit,
    private val dirty: Int
) : Function3<DS, Composer, Int, Unit> {

    override operator fun invoke(p1: DS, p2: Composer, p3: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer allows skipping
        if ((p3 and 81) == 16 && p2.skipping) {
            // The previous output of this group is kept as it is.
            p2.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // Key and label tag this group in composition traces; the end call below pairs with
            // this start.
            traceEventStart(
                783709799, p3, -1,
                "com.ralvorio.referrals.incentivized.addressbookv2.compose.PageHeader.<anonymous> (AddressbookReferralScreen.kt:547)"
            )
        }
        // Click handler is remembered and only rebuilt when the callback changes
        p2.startReplaceableGroup(1157296644)
        val changed = p2.changed(onCloseIconClicked)
        var onClick = p2.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the handler is also built on first
        // composition.
        if (changed || onClick === Composer.Empty) {
            onClick = PageHeaderCloseClick(onCloseIconClicked)
            p2.updateRememberedValue(onClick)
        }
        // Every startReplaceableGroup needs this matching end, or the slot table falls out of
        // step.
        p2.endReplaceableGroup()
        // The three $stable values are packed into the changed flags at bit offsets 0, 3 and 6.
        DS.IconButton(properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    icon = DSIcons.General.XClose,
                    context = Context.Standalone
                )
            ),
            state = DSIconButton.State(),
            null,
            null,
            onClick = onClick as () -> Unit,
            p2,
            DS.`$stable` or (LoaderKt.`$stable` shl 3) or (GetAccessTokenUseCaseImpl.`$stable` shl 6),
            12
        )
        // Guarded by the same check as the start call, so trace starts and ends stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
