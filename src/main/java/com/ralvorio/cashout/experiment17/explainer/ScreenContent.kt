/*
 * Renders the explainer through contentDispatch with a fixed index. It passes a fresh
 * PlaidKycConfigVars, then DoNothing, AcceptText and NoOp, which become the config and three
 * callbacks in that order.
 */
package com.ralvorio.cashout.experiment17.explainer

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import config.DispatchKeys

object ScreenContent : @Composable () -> Unit {
    // Picks the branch from the key modulo a value computed at runtime
    @Composable
    private fun screenContent(i: Int, vararg objects: Any?): Any? {
        when (i % (DispatchKeys.key() xor 0x4fac69dd)) {
            1 -> {
                // Branch 1 makes the same call as the other matched branch but returns null, so
                // only that other branch reports Unit.
                contentDispatch(25828, PlaidKycConfigVars(), DoNothing, AcceptText, NoOp)
                return null
            }
            // A new config object is built on every recomposition that reaches this line.
            4951 -> contentDispatch(25828, PlaidKycConfigVars(), DoNothing, AcceptText, NoOp)
            else -> return null
        }
        return Unit
    }
    @Composable
    override operator fun invoke() {
        screenContent(383747)
    }
    @Composable
    fun dispatch(i: Int, vararg objects: Any?): Any? = screenContent(i, *objects)
}
