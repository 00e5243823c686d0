/*
 * Draws two Compose screens, a four-page waitlist sign-up carousel and a tappable
 * pending-referral-reward card. Each public composable passes an integer key and its own
 * arguments, in declaration order, to dispatch as a vararg array. dispatch picks a branch from the
 * key's remainder and casts each array slot back to its type. The argument order of a caller and
 * the slot indices read in its branch must stay in step, because a mismatch fails only at runtime
 * with a ClassCastException. dispatch draws the chosen UI and returns null.
 */
@file:JvmName("DaggerInternalAuthenticationComponent_IA")

package com.ralvorio.authentication.di

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.CarouselContent
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.HandleAutoAdvance
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.LivePayWaitlistStickyContent
import com.ralvorio.card.screens.waitlist.events.CarouselEvent
import com.ralvorio.card.screens.waitlist.events.CarouselInteractionEvent
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselHeader
import com.ralvorio.onboarding.card.shared.carousel.compose.DetectManualScroll
import com.ralvorio.onboarding.card.shared.carousel.compose.TrackPageChanges
import com.ralvorio.ui.util.NavigationBarColorEffect

import com.landemex.R
import kotlinx.coroutines.flow.SharedFlow

import constants.DispatchKeys

@Composable
fun LivePayWaitlistCarouselScreen(
    userHasScrolledCarousel: Boolean,
    navigationOnInteraction: (LivePayWaitlistInteractionEvent) -> Unit,
    carouselCoordinateOnInteraction: (CarouselInteractionEvent) -> Unit,
    events: SharedFlow<CarouselEvent>,
    onScreenPresented: () -> Unit,
) {
    // Arguments go in slot order 0 to 4, and branch 1 reads slot 0 as the Boolean, 1 and 2 as the
    // two callbacks, 3 as the flow and 4 as the presentation callback.
    dispatch(470601, userHasScrolledCarousel, navigationOnInteraction, carouselCoordinateOnInteraction, events, onScreenPresented)
}

@Composable
fun ReferralRewardPendingCard(title: String, subtitle: String, onCardClick: Function0<Unit>) {
    // Slot 0 is the title, slot 1 the subtitle and slot 2 the click handler, the same order branch
    // 2 reads them in.
    dispatch(364717, title, subtitle, onCardClick)
}

// Routes each entry point to its body: the key modulo the mask selects the branch.
@Suppress("UNCHECKED_CAST")
@Composable
fun dispatch(key: Int, vararg p: Any?): Any? {
    // The divisor comes from DispatchKeys.keyMask() at runtime, so the branch a key reaches
    // depends on that mask. Any remainder other than 1 or 2 falls through, draws nothing and still
    // returns null.
    when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
        1 -> {
            val userHasScrolledCarousel = p[0] as Boolean
            // Generic function types are erased, so this cast checks only that the object is a
            // one-argument function. A wrong parameter type would fail later, when the callback is
            // invoked.
            val onWaitlistInteractionEvent = p[1] as (LivePayWaitlistInteractionEvent) -> Unit
            val onCarouselInteractionEvent = p[2] as (CarouselInteractionEvent) -> Unit
            val events = p[3] as SharedFlow<CarouselEvent>
            val onPageReady = p[4] as Function0<Unit>

            CardComposeUtils.PageReadyEffect(onPageReady)
            // The four sign-up pages (WaitlistSignUpCarouselPageOne to Four).
            val pagerState = rememberPagerState(pageCount = { 4 })
            // rememberUpdatedState lets the effect lambdas below always call the newest callbacks
            // without restarting those effects when the caller passes new lambdas.
            val waitlistInteraction = rememberUpdatedState(onWaitlistInteractionEvent)
            val carouselInteraction = rememberUpdatedState(onCarouselInteractionEvent)
            // True while an auto-advance scrolls the pager, so that scroll is not reported as the
            // user's own.
            val isAutoAdvancing = remember { mutableStateOf(false) }

            // Reading isAutoAdvancing.value here makes this scope recompose whenever auto-advance
            // starts or ends, so DetectManualScroll always receives the current flag.
            DetectManualScroll(pagerState, userHasScrolledCarousel, isAutoAdvancing.value) {
                carouselInteraction.value(CarouselInteractionEvent.OnCarouselManuallyScrolled)
            }
            TrackPageChanges(pagerState) { page ->
                carouselInteraction.value(CarouselInteractionEvent.OnCarouselPageChanged(page))
            }
            // The first lambda runs as an auto-advance begins and the second as it ends. This
            // brackets the period in which scrolls must not count as manual.
            HandleAutoAdvance(pagerState, events, { isAutoAdvancing.value = true }, { isAutoAdvancing.value = false })

            // One colour is read once and used for both the system navigation bar and the column,
            // so the two always match.
            val background = DS.colors.background.primary.value()
            NavigationBarColorEffect(background, darkIcons = true)
            Column(modifier = Modifier.fillMaxSize().background(background)) {
                CarouselHeader(pagerState) {
                    waitlistInteraction.value(LivePayWaitlistInteractionEvent.OnBackPressed)
                }
                Spacer(Modifier.padding(DS.tokens.global.spacing._16))
                // weight(1.0f) gives the pager area whatever height is left after the header,
                // spacer and sticky content are measured.
                Box(modifier = Modifier.weight(1.0f)) {
                    // The raw callback is passed here rather than the updated-state wrapper used
                    // by the effects.
                    CarouselContent(pagerState, onWaitlistInteractionEvent)
                }
                LivePayWaitlistStickyContent(onWaitlistInteractionEvent)
            }
        }
        2 -> {
            val text = p[0] as String
            val text2 = p[1] as String
            val onClick = p[2] as Function0<Unit>

            // The interaction source is remembered so it survives recomposition. Passing null as
            // the indication below means a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Box stacks its children, so the text row and the image box share the same rounded,
            // clickable area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dp(4f)))
                    .background(DS.colors.background.primary.value())
                    .clickable(interactionSource, null, onClick = onClick),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DS.spacing.gap.medium)
                        .padding(horizontal = DS.spacing.gap.large),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1.0f) lets the text column take the row's free width.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val titleProperties = DSLabel.Properties(
                            stringData(text),
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                            DS.colors.foreground.primary
                        )
                        DS.Label(titleProperties)
                        // The subtitle uses a smaller text style than the title, and below it gets
                        // a 4-step top padding to separate it from the title.
                        val subtitleProperties = DSLabel.Properties(
                            stringData(text2),
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                            DS.colors.foreground.primary
                        )
                        DS.Label(subtitleProperties,
                            Modifier.padding(top = DS.tokens.global.spacing._4)
                        )
                    }
                }
                // This full-width box is drawn over the text row and pins the illustration to the
                // end edge. Long text can therefore run under the image.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_referral_reward_pending),
                        contentDescription = stringResource(R.string.referral_reward_illustration_accessibility)
                    )
                }
            }
        }
        else -> {
        }
    }

    // Only this return exists, so every call yields null whichever branch ran.
    return null
}
