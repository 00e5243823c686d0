/*
 * Holds fixed composable lambdas that render RalvoRioCentralAccountExplainerView in three states,
 * each built from previewState(): the state unchanged, a copy with isLoading set to true, and a
 * copy whose texts carry two sample bullet points. Every callback passed to the view is an empty
 * lambda, so taps have no effect. Three further lambdas draw each of those states inside
 * themedSurface on the primary background color by passing the matching state lambda as the
 * surface content.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

import androidx.compose.runtime.Composable
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerConfigDataModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

internal object RalvoRioCentralAccountExplainerViewSingletons {
    /**
     * The two trailing unnamed arguments are positional and are also empty lambdas.
     */
    val defaultStateLambda: @Composable () -> Unit = {
        RalvoRioCentralAccountExplainerView(
            uiState = previewState(),
            onActivateCentralAccount = {},
            onDismiss = {},
            {},
            {}
        )
    }

    /**
     * Only isLoading changes; copy keeps every other field of previewState().
     */
    val callbacksStateLambda: @Composable () -> Unit = {
        RalvoRioCentralAccountExplainerView(
            uiState = previewState().copy(isLoading = true),
            onActivateCentralAccount = {},
            onDismiss = {},
            {},
            {}
        )
    }

    /**
     * previewState() is called twice here, once for the outer copy and once for its texts. The
     * result keeps every field of both except bulletPointsObject. The first point's text carries
     * an {ep_fee} placeholder. The second sets ctaTextRegion to "Settings", a word that also
     * appears in its text.
     */
    val bulletPointsStateLambda: @Composable () -> Unit = {
        RalvoRioCentralAccountExplainerView(
            uiState = previewState().copy(
                texts = previewState().texts.copy(
                    bulletPointsObject = RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject(
                        listOf(
                            RalvoRioCentralAccountExplainerConfigDataModel.BulletPoint(
                                icon = "direct-deposit-side",
                                text = "Your paycheck will arrive up to 2 days early in your current bank account for just {ep_fee} per transfer."
                            ),
                            RalvoRioCentralAccountExplainerConfigDataModel.BulletPoint(
                                icon = "daily-earnings-arrow",
                                text = "No commitment\u2014change paycheck speed anytime in Settings and get it for free.",
                                ctaTextRegion = "Settings"
                            )
                        )
                    )
                )
            ),
            onActivateCentralAccount = {},
            onDismiss = {},
            {},
            {}
        )
    }

    /**
     * Each surface lambda reads its state lambda only when it runs, so it shows the same view over
     * the primary background.
     */
    val surfaceOverDefaultState: @Composable () -> Unit = {
        themedSurface(color = DS.colors.background.primary, content = defaultStateLambda)
    }

    val surfaceOverCallbacksState: @Composable () -> Unit = {
        themedSurface(color = DS.colors.background.primary, content = callbacksStateLambda)
    }

    val surfaceOverBulletPointsState: @Composable () -> Unit = {
        themedSurface(color = DS.colors.background.primary, content = bulletPointsStateLambda)
    }
}
