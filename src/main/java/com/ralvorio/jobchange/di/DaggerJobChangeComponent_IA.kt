/*
 * Groups three unrelated static helpers in one object: a Fragment extension that gets a
 * DebugMenuComponent through the activity's application context, a coroutine-scope extension that
 * drives a star-rating selection, and a composable full-screen loading screen. They share no
 * state, and the rating helper works only on the Compose state holders and animatables its caller
 * passes in.
 */
package com.ralvorio.jobchange.di

import com.ralvorio.design_system.components.feedback.loader.Loader
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.landemex.debug.di.DebugMenuComponent
import com.ralvorio.authentication.util.browser.AuthBrowserSplashParams
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastProvider
import com.ralvorio.network.earninaccount.model.UpdateRalvorioAccountPersonalDetailsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DaggerJobChangeComponent_IA {
    /**
     * Looks up the DebugMenuComponent from the hosting activity's application context.
     */
    @JvmStatic
    val Fragment.debugInjector: DebugMenuComponent
        get() {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this getter may only be read while the fragment is attached to an activity.
            val context = requireActivity().applicationContext
            return UpdateRalvorioAccountPersonalDetailsRequest.getDebugMenuComponent(context)
        }

    /**
     * Marks the stars up to the tapped one as selected, animates them in a wave
     * and then reports the chosen rating.
     */
    @JvmStatic
    @JvmName("StarRatingView\$animateStarSelection")
    fun CoroutineScope.animateStarSelection(
        isAnimating: MutableState<Boolean>,
        currentSelectedRating: MutableIntState,
        onRatingSelected: (Int) -> Unit,
        iconStates: List<MutableState<Boolean>>,
        waveDelay: Long,
        scales: List<Animatable<Float, AnimationVector1D>>,
        smoothTween: TweenSpec<Float>,
        starIndex: Int,
    ) {
        // sets the isAnimating flag
        BashV4AlertsSettingsViewModel.`StarRatingView$lambda$9`(isAnimating, true)
        // The rating is stored synchronously, before the coroutine starts, so readers see the new
        // value at once while the icons and scales change later.
        currentSelectedRating.intValue = starIndex

        // The rest runs in a child coroutine of the receiver scope, so this function returns right
        // away and onRatingSelected is called only after the animation call returns.
        launch {
            // The strict less-than makes starIndex a count of filled stars: with five icons and
            // starIndex 3, indices 0 to 2 become true and indices 3 and 4 become false.
            iconStates.forEachIndexed { index, iconState ->
                iconState.value = index < starIndex
            }

            UpdateRalvorioAccountPersonalDetailsRequest.`StarRatingView$animateStars`(
                waveDelay,
                scales,
                smoothTween,
                starIndex
            )

            // clears the isAnimating flag
            BashV4AlertsSettingsViewModel.`StarRatingView$lambda$9`(isAnimating, false)
            onRatingSelected(starIndex)
        }
    }

    /**
     * Full-screen centered loader on the primary background color.
     */
    @JvmStatic
    @Composable
    fun CardLoadingScreen() {
        val primary = DS.colors.background.primary
        // This receives the same primary background value that the Column below paints, so both
        // use one color.
        NpsFeedbackSurveyAlertToastProvider.StatusBarColorEffect(primary.value())

        // The background is applied after fillMaxSize, so it covers the whole screen.
        // wrapContentSize then shrinks the column to its content and centers it, which leaves
        // Start alignment acting only inside that small column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DS.colors.background.primary.value())
                .wrapContentSize(Alignment.Center),
            horizontalAlignment = Alignment.Start,
        ) {
            DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
        }
    }
}
