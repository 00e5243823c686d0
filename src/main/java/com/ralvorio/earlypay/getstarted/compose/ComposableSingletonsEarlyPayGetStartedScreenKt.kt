package com.ralvorio.earlypay.getstarted.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewState

object ComposableSingletonsEarlyPayGetStartedScreenKt {
    /**
     * Each no-op action is remembered separately, so all four keep their instances across
     * recompositions while the view state is rebuilt every time.
     */
    val composableContent: @Composable () -> Unit = {
        val viewState = EarlyPayGetStartedViewState(true)
        val handler = remember { GetStartedInteractionHandler() }
        val noOp1 = remember { GetStartedScreenNoOpAction() }
        val noOp2 = remember { GetStartedScreenNoOpAction() }
        val noOp3 = remember { GetStartedScreenNoOpAction() }
        val noOp4 = remember { GetStartedScreenNoOpAction() }
        EarlyPayGetStartedContent(
            viewState,
            handler,
            noOp1,
            noOp2,
            noOp3,
            noOp4
        )
    }
}
