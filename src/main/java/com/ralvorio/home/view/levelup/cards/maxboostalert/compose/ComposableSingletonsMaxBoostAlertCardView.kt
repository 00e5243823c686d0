/*
 * Holds composable lambdas as static fields. They are an icon, a sample card with no-op callbacks
 * and bold styled text, and a themed surface that wraps that sample card.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles

internal object ComposableSingletonsMaxBoostAlertCardView {

    @JvmField
    val iconLambda: @Composable () -> Unit = {
        Icon(painterResource(2131232766), null)
    }

    /**
     * remember { {} } keeps one empty lambda across recompositions for each button.
     */
    @JvmField
    val surfaceLambda: @Composable () -> Unit = {
        val requesterFirstName = "Alex"
        val primaryButtonCallback = remember { {} }
        val secondaryButtonCallback = remember { {} }
        MaxBoostAlertCardView(
            StyleableText.Builder(2131955167)
                .setRequesterFirstName(requesterFirstName)
                .addStyleables(Styles(requesterFirstName, Style.Bold))
                .build(),
            onDismissClick = primaryButtonCallback,
            onMaxBoostClick = secondaryButtonCallback
        )
    }

    /**
     * surfaceLambda is read only when this lambda runs, so the order of declarations does not
     * matter here.
     */
    @JvmField
    val themedSurfaceLambda: @Composable () -> Unit = {
        themedSurface(content = surfaceLambda)
    }
}
