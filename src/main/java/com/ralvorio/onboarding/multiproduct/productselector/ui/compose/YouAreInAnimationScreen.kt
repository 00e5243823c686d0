/*
 * Shows a full-screen composable with a Lottie animation view and a large header on the primary
 * background colour. The Lottie view is created once by the AndroidView factory, which attaches a
 * listener that tells the caller through onAnimationEnd when the animation finishes. The caller
 * owns what happens next, such as navigation.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.onboarding.multiproduct.productselector.R
import android.animation.Animator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Shifts the animation 35dp right of the centred position, so it no longer lines up with the
 * header.
 */
private val offsetX = 35.dp
/**
 * A negative y moves the animation 150dp up, so it sits above the centred header.
 */
private val offsetY = (-150).dp

@Composable
internal fun YouAreInAnimationScreen(
    onAnimationEnd: () -> Unit
) {
    // Both children are centred in this Box, and the header is drawn after the animation, so the
    // header text stays on top where the two overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.primary.resolve())
    ) {
        // The factory runs only when the view is first created, so the listener is added once, not
        // on each recomposition.
        AndroidView(
            factory = { context ->
                // Forwards only the end of the animation to the caller
                val animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEnd.invoke()
                    }

                    // A cancel is not passed on here; only onAnimationEnd reaches the caller.
                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }
                val lottieAnimationView = LottieAnimationView(context)
                lottieAnimationView.addAnimatorListener(animatorListener)
                lottieAnimationView
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .offset(x = offsetX, y = offsetY)
        )
        // The label comes from a string resource at the XXL content size, inset by the layout
        // spacing tokens.
        DS.Header(
            modifier = Modifier
                .padding(horizontal = DS.spacing.layout.horizontal, vertical = DS.spacing.layout.medium)
                .align(Alignment.Center),
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    label = R.string.multi_products_1_deposit_setup_complete.resourceData(),
                    size = DSContent.Size.XXL
                )
            )
        )
    }
}
