package com.ralvorio.cashout.redesign.summary.compose

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.y
import com.airbnb.lottie.LottieAnimationView

// Shared body of the screen's semantics blocks and its Lottie view factory, chosen by kind.
internal class TransferOutSemanticsFactory(@JvmField val kind: Int) : Function1<Any?, Any> {

    /**
     * Kinds 0-3 and any unlisted kind expect a SemanticsPropertyReceiver and return Unit; only
     * kind 4 expects a Context and returns a new view.
     */
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                y.a(argument as SemanticsPropertyReceiver)
                return Unit
            }
            1 -> {
                y.a(argument as SemanticsPropertyReceiver)
                return Unit
            }
            2 -> {
                y.a(argument as SemanticsPropertyReceiver)
                return Unit
            }
            3 -> {
                y.a(argument as SemanticsPropertyReceiver)
                return Unit
            }
            4 -> {
                // Passing any argument that is not a Context throws ClassCastException here.
                return LottieAnimationView(argument as Context)
            }
            else -> {
                y.a(argument as SemanticsPropertyReceiver)
                return Unit
            }
        }
    }
}
