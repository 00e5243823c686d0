/*
 * Embeds a LottieAnimationView in Compose. The factory loads the raw animation and attaches the
 * end listener once, when the view is created. Each update stores the view in the state as a weak
 * reference. When the composable leaves composition, the disposable copies playback details back
 * into the state.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.maxes.maxreveal.v2.LottieState

import java.lang.ref.WeakReference

@Composable
fun LottiePlayer(
    @RawRes rawRes: Int,
    modifier: Modifier,
    state: LottieState,
    onEnd: () -> Unit,
) {
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(rawRes)
                addAnimatorListener(LottieEndListener(this, state, onEnd))
            }
        },
        modifier = modifier,
        update = { animationView ->
            state.viewRef = WeakReference(animationView)
        },
    )

    // Keyed on Unit, so the disposable is created once and its dispose runs only when LottiePlayer
    // leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        LottieStateDisposable(state)
    }
}
