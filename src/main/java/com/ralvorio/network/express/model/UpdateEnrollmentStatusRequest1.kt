/*
 * Draws a back-arrow icon button that calls the captured onBackPressed, as a three-argument
 * lambda. The first argument is unused, the second is the Composer and the third is the changed
 * flags. It skips its work when the flags and the composer allow, and it emits trace events around
 * the drawing only while tracing is on.
 */
package com.ralvorio.network.express.model

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.card.screens.updateaddress.views.UpdateAddressFragment_MembersInjector
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequest
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.LocationParams
import kotlin.jvm.internal.Lambda
import zs.DispatchKeys

class `UpdateEnrollmentStatusRequest$1`(@JvmField val `$onBackPressed`: () -> Unit, @JvmField val `$$dirty`: Int) :
        Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    private operator fun invoke(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705
            xor DispatchKeys.key())) {
        4683 -> run {
            val composer: Composer = objArray[1] as Composer
            val intValue: Int = (objArray[2] as Number).toInt()
            // Masks the flags with 0x51 and skips only when the result is exactly 0x10 and the
            // composer is skipping. For example, 0x10 skips, while 0x11 always draws because bit 0
            // is set.
            if ((intValue and 0x51 xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            } else {
            if (isTraceInProgress()) {
            // The start and end events are each gated on isTraceInProgress, so they pair up only
            // if tracing stays on for the whole call.
            traceEventStart(2119188546,
            intValue,
            -1,
            "com.ralvorio.card.screens.managecard.compose.CardSettingsHeader.<anonymous> (CardSettingsScreen.kt:85)")
            }
            // The button uses the Tertiary hierarchy, the ChevronLeft icon and a default State. In
            // its flags, bits 1 to 3 of $$dirty move to bits 16 to 18 through shl 15 and then and
            // 0x70000, so a $$dirty of 0x6 gives 0x30000. The three $stable values fill the lower
            // bits at shifts 0, 3 and 6.
            DS.IconButton(DSIconButton.Properties(hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(base = Context.Standalone, icon = DSIcons.Arrows.ChevronLeft)),
            DSIconButton.State(),
            null, null, this.`$onBackPressed`, composer,
            // $changed flags for the icon button call
            DS.`$stable` or (UpdateAddressFragment_MembersInjector.`$stable` shl 3) or (LocationParams.`$stable` shl 6) or
            (this.`$$dirty` shl 15 and 0x70000),
            12)
            if (isTraceInProgress()) {
            traceEventEnd()
            }
            }
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = invoke(239715, p1, p2, p3) as Unit

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = invoke(i, *objArray)
}
