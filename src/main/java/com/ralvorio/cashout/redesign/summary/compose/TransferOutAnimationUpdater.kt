/*
 * Applies a TransferOutAnimationState to a Lottie view, and can be passed wherever a
 * (LottieAnimationView) -> Unit is expected. An Animated state loads its raw resource and starts
 * playback. A Static state shows its drawable stretched to fit.
 */
package com.ralvorio.cashout.redesign.summary.compose

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

internal class TransferOutAnimationUpdater(@JvmField val animationState: TransferOutAnimationState) : Function1<LottieAnimationView, Unit> {

    override fun invoke(view: LottieAnimationView) {
        when (val currentState = animationState) {
            is TransferOutAnimationState.Animated -> {
                view.setAnimation(currentState.animationRes)
                view.playAnimation()
            }
            is TransferOutAnimationState.Static -> {
                // FIT_XY scales the drawable to the view's bounds on both axes, without keeping
                // its aspect ratio.
                view.scaleType = ImageView.ScaleType.FIT_XY
                view.setImageResource(currentState.drawableRes)
            }
        }
    }
}
