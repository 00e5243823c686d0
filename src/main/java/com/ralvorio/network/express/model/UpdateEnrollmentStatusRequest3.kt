/*
 * Handles an accordion toggle. Given the new expanded flag, it stores a copy of the current
 * accordion state with isExpanded replaced, then reports the captured title to the click callback.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import zs.AccordionStateAccess
import zs.DispatchKeys
import kotlin.jvm.internal.Lambda

class `UpdateEnrollmentStatusRequest$3`(
    @JvmField val `$accordionClick`: (String) -> Unit,
    @JvmField val `$title`: String,
    @JvmField val `$accordionState$delegate`: MutableState<DSAccordionItem.State>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    private operator fun invoke(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705
            xor DispatchKeys.key())) {
        4681 -> run {
            // A null or non-Boolean argument makes this cast throw before any state changes.
            val booleanValue: Boolean = objArray[0] as Boolean
            this.`$accordionState$delegate`.value =
            AccordionStateAccess.`BankTransactions$lambda$7`(this.`$accordionState$delegate`).copy(
                    isExpanded=booleanValue)
            // This runs after the state write, so the stored isExpanded is already updated when
            // the callback is called.
            this.`$accordionClick`.invoke(this.`$title`)
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Any?): Unit = invoke(634231, p1) as Unit

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = invoke(i, *objArray)
}
