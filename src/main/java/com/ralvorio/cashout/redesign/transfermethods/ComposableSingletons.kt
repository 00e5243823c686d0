/*
 * Keeps one shared composable lambda that renders LoadingScreen, created once inside nested
 * singleton objects.
 */
package com.ralvorio.cashout.redesign.transfermethods

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.bankewa.onboarding.compose.LoadingScreen

object ComposableSingletons {

    object FullscreenTransferSpeedOptionsFragmentKt {

        /**
         * Set up once with its object, so every caller gets the same lambda instance.
         */
        val composableLambda: @Composable () -> Unit = { LoadingScreen() }
    }
}
