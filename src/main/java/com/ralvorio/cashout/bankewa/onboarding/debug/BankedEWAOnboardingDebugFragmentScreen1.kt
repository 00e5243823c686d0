/*
 * Composable lambda that wraps the debug screen's content in a themed surface, passing the
 * fragment and the five state holders on, unchanged, to the inner content lambda.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.containers.themedSurface

internal class BankedEWAOnboardingDebugFragmentScreen1(
    val fragment: BankedEWAOnboardingDebugFragment,
    val statusState: MutableState<Any?>,
    val reasonState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val detectingState: MutableState<Any?>,
    val toggleState: MutableState<Any?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when the caller reports no changed inputs; if the
        // composer is also skipping, the whole group is skipped and the previous UI stays on
        // screen.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            themedSurface(
                null, null, null, 0L, null, 0.0f,
                androidx.compose.runtime.internal.e.e(
                    1126236428,
                    BankedEWAOnboardingDebugFragmentScreen11(
                        fragment, statusState, reasonState, resultState, detectingState, toggleState
                    ),
                    composer
                ),
                composer, 1572864, 63
            )
        }
    }
}
