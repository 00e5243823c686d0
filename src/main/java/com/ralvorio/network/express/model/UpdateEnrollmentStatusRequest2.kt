/*
 * Replays a CardSettingsHeader call for the captured onBackPressed with the Composer passed first,
 * as a two-argument lambda whose second argument is ignored.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ralvorio.card.screens.settings.views.compose.CardSettingsHeader
import zs.DispatchKeys
import kotlin.jvm.internal.Lambda

class `UpdateEnrollmentStatusRequest$2`(@JvmField val `$onBackPressed`: () -> Unit, @JvmField val `$$changed`: Int) :
        Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    private operator fun invoke(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705
            xor DispatchKeys.key())) {
        4682 -> run {
            val composer: Composer = objArray[0] as Composer
            val content: @Composable () -> Unit = { CardSettingsHeader(this.`$onBackPressed`) }
            // The composable lambda is run directly as a function of a Composer and an Int, with
            // $$changed plus its lowest bit set. Remainders other than 4682 skip this and return
            // null.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, this.`$$changed` or
                    1)
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Any?, p2: Any?): Unit = invoke(718172, p1, p2) as Unit

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = invoke(i, *objArray)
}
