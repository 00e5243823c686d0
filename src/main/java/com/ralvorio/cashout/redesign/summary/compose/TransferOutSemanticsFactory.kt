/*
 * A single Function1 whose fixed kind chooses its job. Kind 4 builds a LottieAnimationView from a
 * Context. Every other kind, including values outside 0 to 4, sets testTagsAsResourceId on a
 * semantics receiver and returns Unit.
 */
package com.ralvorio.cashout.redesign.summary.compose

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.airbnb.lottie.LottieAnimationView

// Shared body of the screen's semantics blocks and its Lottie view factory, chosen by kind.
internal class TransferOutSemanticsFactory(@JvmField val kind: Int) : Function1<Any?, Any> {

    override fun invoke(argument: Any?): Any {
        // The argument must match the kind: a Context for kind 4, and a SemanticsPropertyReceiver
        // for any other kind. Otherwise the cast throws ClassCastException.
        when (kind) {
            0 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            1 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            2 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            3 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            4 -> {
                return LottieAnimationView(argument as Context)
            }
            else -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
        }
    }
}
