@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.network.payrollprovider.model.PayrollProviderErrorResponse

// Recomposes ActionButton with the captured arguments.
class ComposeActionButtonLambda(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores flags and reuses the captured masks. Bit 0 forces ActionButton to run again, and
     * defaults keeps the same parameters defaulted.
     */
    override fun invoke(composer: Composer, flags: Int) {
        PayrollProviderErrorResponse.ActionButton(
            text, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
