/*
 * Routes each invoke call to one of three behaviours chosen by kind: rebinding a LottieState to a
 * view, producing a disposable that releases that state, or sending continue actions to the store
 * based on the states it currently holds.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.maxes.maxreveal.v2.LottieState
import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState

/**
 * One callable for several lambdas: kind picks the behaviour and the type target must have. A
 * mismatched target or argument throws ClassCastException.
 */
class MaxRevealDispatcher(
    val target: Any,
    val kind: Int,
): Function1 <Any?, Any> {
    override fun invoke (argument: Any?): Any {
        when (kind) {
            0 -> {
                val lottieState = target as LottieState
                val view = argument as LottieAnimationView
                val currentView = lottieState.viewRef?.get()
                // This compares against the held reference, and a cleared or absent reference
                // gives null, which differs from any view, so applyTo runs in that case too.
                val shouldUpdate = when {
                    currentView != view -> true
                    else -> false
                }
                when {
                    shouldUpdate -> lottieState.applyTo(view)
                }
            }
            1 -> {
                // DisposableEffect body: releases the Lottie state on dispose.
                return LottieStateDisposable(target as LottieState)
            }
            else -> {
                val maxRevealStateStore = target as MaxRevealStateStore
                // The state set is read once, so both checks below see the same snapshot even if
                // the first reduce changes the store.
                val states = maxRevealStateStore.state.value
                val isAtFirstStep = arrayOf(MaxRevealState.Intro.End).let { stepIntroEnd ->
                    states.containsAll(stepIntroEnd.asList())
                }
                val isAtSecondStep = arrayOf<MaxRevealState>(
                    MaxRevealState.Progress.PausedAtFifty,
                    MaxRevealState.Continue.Label
                ).let { stepTapToContinueEnabled ->
                    states.containsAll(stepTapToContinueEnabled.asList())
                }

                when {
                    // The two checks are independent, so a set holding Intro.End, PausedAtFifty
                    // and Label sends both actions, the intro one first.
                    isAtFirstStep -> maxRevealStateStore.reduce(
                        MaxRevealAction.UserTappedContinueOnIntro
                    )
                }
                when {
                    isAtSecondStep -> maxRevealStateStore.reduce(
                        MaxRevealAction.UserTappedContinueOnProgress
                    )
                }
            }
        }
        // Kind 0 and the default branch fall through to Unit, and only kind 1 returns early.
        return Unit
    }
}
