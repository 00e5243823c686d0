@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewState
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.compose.RenderLinkedAccountsScreenDefault
import com.ralvorio.linkedaccounts.ui.compose.RenderLinkedAccountsScreenWithoutAnimation

/** Option selection callback and linked accounts restart lambdas, dispatched on [kind]. */
class OptionSelectLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val options: List<Any?>

    @JvmField
    val onSelect: Function1<Any?, Any?>

    @JvmField
    val selectable: Boolean

    /**
     * The three constructors differ only in parameter order. The order used sets kind, and the
     * trailing Int is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(options: List<Any?>, onSelect: Function1<Any?, Any?>, selectable: Boolean, unused: Int) {
        kind = 1
        this.options = options
        this.onSelect = onSelect
        this.selectable = selectable
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(options: List<Any?>, selectable: Boolean, onSelect: Function1<Any?, Any?>, unused: Int) {
        kind = 2
        this.options = options
        this.selectable = selectable
        this.onSelect = onSelect
    }

    constructor(selectable: Boolean, options: List<Any?>, onSelect: Function1<Any?, Any?>) {
        kind = 0
        this.selectable = selectable
        this.options = options
        this.onSelect = onSelect
    }

    /**
     * Kind 0 is a tap callback that takes the option index in arg. Other kinds re-run a linked
     * accounts screen with the Composer in arg.
     */
    override fun invoke(arg: Any?, ignored: Any?): Any? {
        when (kind) {
            0 -> {
                val index = arg as Int
                // When not selectable, taps are dropped without calling onSelect.
                if (selectable) {
                    // An out-of-range index gives null and is ignored. A non-null element that is
                    // not an OptionItem throws ClassCastException.
                    val item = options.getOrNull(index) as UnsupportedBankOLPViewState.OptionItem?
                    if (item != null) {
                        // Only the item's id is passed on, not its index.
                        onSelect.invoke(item.id)
                    }
                }
            }
            1 -> restart(arg as Composer, updateChangedFlags(1)) {
                RenderLinkedAccountsScreenDefault(screenModels(), onEvent(), selectable)
            }
            else -> restart(arg as Composer, updateChangedFlags(49)) {
                RenderLinkedAccountsScreenWithoutAnimation(screenModels(), selectable, onEvent())
            }
        }
        return Unit
    }

    // For the linked accounts kinds the fields hold the screen's models, event handler and flag.
    @Suppress("UNCHECKED_CAST")
    private fun screenModels() = options as List<LinkedAccountScreenModel>

    @Suppress("UNCHECKED_CAST")
    private fun onEvent() = onSelect as (LinkedAccountsClickEvent) -> Unit

    // Re-runs the composable content with the given Composer and changed flags.
    @Suppress("UNCHECKED_CAST")
    private fun restart(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
