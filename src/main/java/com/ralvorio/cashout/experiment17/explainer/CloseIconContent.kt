/*
 * Draws a white close icon from a drawable resource, with no content description. It draws only
 * when the fixed index from invoke, reduced by the runtime divisor, lands on the icon branch;
 * otherwise nothing is emitted.
 */
package com.ralvorio.cashout.experiment17.explainer

import com.ralvorio.cashout.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import config.DispatchKeys

object CloseIconContent : @Composable () -> Unit {
    // Picks the branch from the key modulo a value computed at runtime
    @Composable
    private fun closeIconContent(i: Int, vararg objects: Any?): Any? {
        when (i % (DispatchKeys.key() xor 0x4fac69dd)) {
            4951 -> Icon(
                painter = painterResource(R.drawable.ic_close_white_24dp),
                contentDescription = null
            )
            else -> return null
        }
        // Unit marks that the icon branch ran, while null means nothing was drawn; invoke discards
        // this result.
        return Unit
    }
    @Composable
    override operator fun invoke() {
        this.dispatch(366529)
    }
    @Composable
    fun dispatch(i: Int, vararg objects: Any?): Any? = closeIconContent(i, *objects)
}
