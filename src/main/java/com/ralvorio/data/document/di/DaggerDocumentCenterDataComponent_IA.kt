/*
 * Draws a titled row of five tappable stars and builds a cash-out component from an activity
 * through a keyed dispatcher. StarRatingView keeps one Animatable scale and one boolean state per
 * star, resets them whenever the rating argument changes, and hands each star's tap to a prebuilt
 * handler that receives that shared state. getCashOutInjector passes its activity to dispatch,
 * which picks a branch from the key's remainder against a value computed at run time.
 */
package com.ralvorio.data.document.di

import com.ralvorio.design_system.components.shared.label.Label
import android.app.Activity
import android.content.Context

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.landemex.features.cashouttip.di.AppCashOutComponent
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.aaa.model.AaaLoginRequest
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.ratings.compose.stars.`ComposableSingletons$StarRatingViewKt`
import com.ralvorio.ratings.compose.stars.`StarRatingViewKt$$ExternalSyntheticLambda0`

import constants.DispatchKeys

object DaggerDocumentCenterDataComponent_IA {
    @JvmStatic
    @Composable
    fun StarRatingView(
        rating: Int,
        title: StringData,
        onRatingSelected: (Int) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // One scale per star is created once for the composition and never resized, so indexes 0
        // to 4 must stay in step with the loop below.
        val scales = remember {
            MutableList(5) { Animatable(initialValue = 1.0f) }
        }
        // Keyed on rating, so a new rating builds fresh states; star i is filled when i < rating,
        // so rating 3 fills indexes 0, 1 and 2.
        val iconStates = remember(rating) {
            MutableList(5) { index -> mutableStateOf(index < rating) }
        }
        // This has no key, so it keeps its old value when rating changes until the effect below
        // copies the new rating in.
        val internalRating = remember {
            mutableIntStateOf(rating)
        }
        val buttonClicked = remember {
            mutableStateOf(false)
        }
        // The click handlers receive this 200 ms eased spec together with the scales.
        val tweenSpec = tween<Float>(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        )
        val scope = rememberCoroutineScope()

        // Resets the stars whenever the rating passed in changes.
        LaunchedEffect(rating) {
            internalRating.intValue = rating
            iconStates.forEachIndexed { index, iconState ->
                iconState.value = index < rating
            }
            // snapTo suspends inside the effect's coroutine and sets every scale back to 1 without
            // animating.
            scales.forEach { it.snapTo(1.0f) }
        }

        Column(modifier = modifier) {
            DS.Label(DSLabel.Properties(
                    title,
                    DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3),
                ),
            )
            Spacer(Modifier.height(paddingSmall))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                for (index in 0 until 5) {
                    // Star numbers are 1-based, so tapping index 0 hands 1 to the handler.
                    val starNumber = index + 1
                    val starModifier = Modifier
                        .size(34.dp)
                        .graphicsLayer(
                            scaleX = scales[index].value,
                            scaleY = scales[index].value,
                        )
                        .animateContentSize()
                    // The handler is built with the shared rating, click flag, star states and
                    // scales, then cast to a no-argument function so clickable accepts it.
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remember(scope, iconStates, scales, tweenSpec, onRatingSelected, starNumber) {
                        `StarRatingViewKt$$ExternalSyntheticLambda0`(
                            starNumber,
                            internalRating,
                            buttonClicked,
                            scope,
                            onRatingSelected,
                            iconStates,
                            30L,
                            scales,
                            tweenSpec,
                        )
                    } as () -> Unit
                    Box(modifier = starModifier.clickable(onClick = onClick)) {
                        // The fade switches content each time this star's boolean flips.
                        Crossfade(
                            targetState = iconStates[index].value,
                            content = `ComposableSingletons$StarRatingViewKt`.lambda_1,
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getCashOutInjector(activity: Activity): AppCashOutComponent {
        // The cast needs dispatch to return a non-null AppCashOutComponent for this key.
        return dispatch(435307, activity) as AppCashOutComponent
    }

    // The branch is picked from the key modulo a runtime-provided value.
    @JvmStatic
    fun dispatch(
        key: Int, vararg args: Any?
    ): Any? {
        // The divisor is worked out again on every call from seed(), and only a remainder of
        // exactly 2 reaches the branch; every other remainder yields null.
        return when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            2 -> {
                // args[0] must be an Activity, or this cast throws.
                val context: Context = args[0] as Activity
                // The component factory receives the application context, not the activity itself.
                val applicationContext = context.applicationContext
                AaaLoginRequest.getCashOutComponent(applicationContext)
            }

            else -> null
        }
    }
}
