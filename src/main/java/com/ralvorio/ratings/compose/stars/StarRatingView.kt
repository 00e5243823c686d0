package com.ralvorio.ratings.compose.stars

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.defaultSpacing
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sizes the animation list, the fill-state list and the row of stars, so all three always have the
 * same length.
 */
private const val MAX_STARS = 5
private const val STAR_SIZE = 34
/**
 * Used for both the scale-up and the scale-down, so one star's pulse lasts twice this value (400
 * ms).
 */
private const val ANIMATION_DURATION_MS = 200

/**
 * A star rating view that allows users to select a rating out of 5 stars.
 * The view animates the selection of stars and calls the provided callback when a rating is selected.
 *
 * @param rating The current rating to display.
 * @param data The text shown above the stars.
 * @param onRatingSelect Callback invoked when a rating is selected.
 * @param modifier Modifier for styling and layout.
 */
@Composable
fun StarRatingView(
    rating: Int,
    data: StringData,
    onRatingSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    /**
     * A list of animatable values for controlling the scale of each star.
     */
    val animations = remember { List(MAX_STARS) { Animatable(1f) } }

    /**
     * A list of mutable states indicating whether each star is filled or not.
     */
    val stars = remember(rating) {
        // Recreated whenever rating changes. Star i is filled when i < rating, so 0 or less fills
        // none and anything at or above MAX_STARS fills all.
        List(MAX_STARS) { mutableStateOf(it < rating) }
    }

    /**
     * The currently selected rating.
     */
    val selectedRating = remember { mutableIntStateOf(rating) }

    /**
     * Indicates whether the star animation is in progress.
     */
    val isAnimating = remember { mutableStateOf(false) }

    /**
     * The animation specification for star scaling.
     */
    val animationSpec = tween<Float>(
        durationMillis = ANIMATION_DURATION_MS,
        easing = FastOutSlowInEasing
    )

    /**
     * Coroutine scope for launching animations.
     */
    val coroutineScope = rememberCoroutineScope()

    // Update UI when `rating` input changes
    LaunchedEffect(rating) {
        // Keeps the local selection in step with the caller's rating when it changes from outside.
        selectedRating.intValue = rating
        stars.forEachIndexed { index, state ->
            state.value = index < rating
        }
        // Puts every star back to its resting scale so a new rating from outside does not show a
        // half-finished pulse.
        animations.forEach { it.snapTo(1f) } // Reset animation to default
    }

    /**
     * Animates the first [starCount] stars, each one scaled up and back down after a staggered delay.
     *
     * @param starCount The number of stars to animate.
     * @param staggerDelay The delay between the animation of each star.
     * @param animations The list of animations.
     * @param animationSpec The animation spec.
     */
    suspend fun animateStars(
        starCount: Int,
        staggerDelay: Long,
        animations: List<Animatable<Float, AnimationVector1D>>,
        animationSpec: TweenSpec<Float>,
    ) = kotlinx.coroutines.coroutineScope {
        // coroutineScope suspends until every launched child completes. animateStars therefore
        // returns only after the last star has scaled back to 1f.
        for (index in 0 until starCount) {
            launch {
                // Stars start one after another, left to right. With a 50 ms stagger and 5 stars,
                // the last starts at 200 ms and ends at 600 ms, since each pulse takes two 200 ms
                // tweens.
                delay(index * staggerDelay)
                // Start the animation by scaling up the star (from 1f to 1.5f)
                animations[index].animateTo(1.5f, animationSpec)
                // Then scale it back down to the default size (1.5f to 1f)
                animations[index].animateTo(1f, animationSpec)
            }
        }
    }

    /**
     * Animates star selection by updating the star states and scaling animations.
     * This function updates the visual state of the stars and applies a scaling animation
     * to the stars that are selected. After the animation, it clears the animating flag
     * and invokes the rating selection callback.
     *
     * @param selectedIndex The index of the selected star (1-based).
     * @param onSelect Callback to trigger when a star is selected.
     * @param starStates The list of mutable states for each star to track if it is filled.
     * @param staggerDelay The delay between the animation of each star.
     * @param animations The list of animations for each star.
     * @param animationSpec The animation spec used for star scaling.
     * @param isAnimating A flag indicating whether the animation is ongoing.
     */
    fun animateStarSelection(
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        starStates: List<MutableState<Boolean>>,
        staggerDelay: Long,
        animations: List<Animatable<Float, AnimationVector1D>>,
        animationSpec: TweenSpec<Float>,
        isAnimating: MutableState<Boolean>,
    ) {
        // Launched in the composition's scope, so the work is cancelled if this view leaves
        // composition.
        coroutineScope.launch {
            // Update star states based on the selected index (mark all stars up to selectedIndex as filled)
            starStates.forEachIndexed { index, state ->
                state.value = index < selectedIndex
            }

            // Launch animations for each selected star
            animateStars(selectedIndex, staggerDelay, animations, animationSpec)

            // Update the animating state and call onSelect with the final selectedIndex
            isAnimating.value = false
            // Runs only after the animation completes, with the 1-based count of filled stars
            // (1..MAX_STARS).
            onSelect(selectedIndex)
        }
    }

    Column(
        modifier = modifier
    ) {
        // Heading label above the stars
        DS.Label(
            DSLabel.Properties(
                data,
                DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
            )
        )

        Spacer(modifier = Modifier.height(defaultSpacing))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Indices 0 until MAX_STARS line up with the animations and stars lists, which are
            // both sized by MAX_STARS.
            repeat(MAX_STARS) { index ->
                /**
                 * The current scale of the star being animated.
                 */
                val scale = animations[index].value

                /**
                 * Modifier for star size and scaling animation.
                 */
                val starModifier = Modifier
                    .size(STAR_SIZE.dp)
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale
                    )
                    .animateContentSize()

                /**
                 * Callback for handling star selection and animation.
                 */
                val onStarClick = remember(coroutineScope, stars, animations, animationSpec, onRatingSelect, index + 1) {
                    {
                        // Taps are ignored until the previous selection's animation finishes. The
                        // flag is cleared only after every star has pulsed back to 1f, so the
                        // rating cannot change mid-animation.
                        if (!isAnimating.value) {
                            isAnimating.value = true
                            // Ratings are 1-based, so tapping the first star (index 0) selects 1.
                            selectedRating.intValue = index + 1
                            animateStarSelection(
                                selectedIndex = index + 1,
                                onSelect = onRatingSelect,
                                starStates = stars,
                                staggerDelay = 50L,
                                animations = animations,
                                animationSpec = animationSpec,
                                isAnimating = isAnimating
                            )
                        }
                    }
                }

                Box(
                    modifier = starModifier.clickable(onClick = onStarClick)
                ) {
                    // Each star reads its own fill state here, and Crossfade fades between the
                    // outline and filled icon when it flips.
                    val isFilled = stars[index].value
                    Crossfade(targetState = isFilled) { filled ->
                        Icon(
                            painter = if (filled) DSIcons.Shapes.starFill.painter() else DSIcons.Shapes.star.painter(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            tint = DS.colors.palette.background.accent.yellow.medium.resolve()
                        )
                    }
                }
            }
        }
    }
}
