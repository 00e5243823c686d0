/*
 * When the index selects branch 1, passes four positional arguments to
 * GetLoginPreferenceUseCaseV3.Content: a config, a no-argument callback, a text callback and
 * another no-argument callback, cast in that order.
 */
package com.ralvorio.cashout.experiment17.explainer

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCaseV3
import config.DispatchKeys

// Picks the branch from the key modulo a value computed at runtime
@Composable
fun contentDispatch(i7: Int, vararg objs: Any): Any? {
    when (i7 % (DispatchKeys.key() xor 0x4fac69dd)) {
        1 -> {
            // Fewer arguments, or arguments out of this order, fail here with an index or cast
            // exception.
            GetLoginPreferenceUseCaseV3.Content(
                objs[0] as PlaidKycConfigVars,
                objs[1] as () -> Unit,
                objs[2] as (String) -> Unit,
                objs[3] as () -> Unit
            )
            null
        }
        else -> null
    }
    // Every path returns null.
    return null
}
