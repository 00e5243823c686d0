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

import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel_Factory_Impl
import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCaseImpl
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.`LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda0`
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.`LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda1`
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.`LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda2`
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.`LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda3`
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.`LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda4`
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.`LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda5`
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCaseImpl
import com.ralvorio.data.earnings.workemailverification.WorkEmailDto
import com.ralvorio.data.product.models.Product
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.data.ClientStateEntity
import com.ralvorio.home.view.homecardview.HomeCardImageLoaderImpl
import com.ralvorio.network.home.model.RewardState
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.onboarding.onboardingfunnel.usecases.StepAdapter
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.tracking.models.UserAttemptedBankTransactionsUploadParameters

import kotlinx.coroutines.flow.SharedFlow

import constants.DispatchKeys

@Composable
fun LivePayWaitlistCarouselScreen(
    isWaitlist: Boolean,
    onWaitlistInteractionEvent: Function1<*, *>,
    onCarouselInteractionEvent: Function1<*, *>,
    events: SharedFlow<*>,
    onPageReady: Function0<Unit>,
) {
    // Arguments are passed by position, so their order must match the casts in the branch that
    // dispatch selects; a mismatch throws ClassCastException at runtime.
    dispatch(470601, isWaitlist, onWaitlistInteractionEvent, onCarouselInteractionEvent, events, onPageReady)
}

@Composable
fun ReferralRewardPendingCard(title: String, subtitle: String, onCardClick: Function0<Unit>) {
    dispatch(364717, title, subtitle, onCardClick)
}

// Routes each entry point to its body: the key modulo the mask selects the branch.
@Suppress("UNCHECKED_CAST")
@Composable
fun dispatch(key: Int, vararg p: Any?): Any? {
    // The xor must not come out as zero, or the modulo throws ArithmeticException. A negative key
    // gives a negative remainder, matches no branch and draws nothing.
    when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
        1 -> {
            // p needs at least five entries here. The generic casts are unchecked, so a wrong
            // function type only fails when the function is invoked.
            val isWaitlist = p[0] as Boolean
            val onWaitlistInteractionEvent = p[1] as Function1<*, *>
            val onCarouselInteractionEvent = p[2] as Function1<*, *>
            val events = p[3] as SharedFlow<*>
            val onPageReady = p[4] as Function0<Unit>

            CardComposeUtils.PageReadyEffect(onPageReady)
            // remember has no keys, so the page count is built once and kept for as long as this
            // stays in the composition.
            val pageCount = remember { `LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda0`() as Function0<Int> }
            val pagerState = rememberPagerState(pageCount = pageCount)
            // rememberUpdatedState lets long-lived effects call the latest callback without
            // restarting when the caller passes a new lambda.
            val pageChangeListener = rememberUpdatedState(onWaitlistInteractionEvent)
            val lastTrackedPage = rememberUpdatedState(onCarouselInteractionEvent)
            // This one state is handed to the auto-advance callbacks, and the manual-scroll and
            // page-tracking effects read it.
            val isDraggingState = remember { mutableStateOf(false) }

            val isDragging = WorkEmailDto.`LivePayWaitlistCarouselScreen$lambda$5`(isDraggingState)
            // The State object returned by rememberUpdatedState keeps its identity across
            // recompositions, so this lambda is created only once.
            val onManualScroll = remember(lastTrackedPage) {
                `LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda1`(lastTrackedPage) as Function0<*>
            }
            UserAttemptedBankTransactionsUploadParameters.DetectManualScroll(pagerState, isWaitlist, isDragging, onManualScroll)

            // This reads the same state a second time. Both reads reflect its value in this
            // composition.
            val isDraggingForTracking = WorkEmailDto.`LivePayWaitlistCarouselScreen$lambda$5`(isDraggingState)
            val onPageChanged = remember(lastTrackedPage) {
                `LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda2`(lastTrackedPage) as Function2<*, *, *>
            }
            Product.TrackPageChanges(pagerState, isDraggingForTracking, onPageChanged)

            val onAutoAdvanceStart = remember {
                `LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda3`(isDraggingState) as Function0<*>
            }
            val onAutoAdvanceEnd = remember {
                `LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda4`(isDraggingState) as Function0<*>
            }
            StepAdapter.HandleAutoAdvance(pagerState, events, onAutoAdvanceStart, onAutoAdvanceEnd)

            // The same colour is used for the navigation bar and the page background, so the two
            // match.
            val background = DS.colors.background.primary.value()
            ClientStateEntity.NavigationBarColorEffect(background, darkIcons = true)
            Column(modifier = Modifier.fillMaxSize().background(background)) {
                val onHeaderInteraction = remember(pageChangeListener) {
                    `LivePayWaitlistCarouselScreenKt$$ExternalSyntheticLambda5`(pageChangeListener) as Function0<*>
                }
                IsAlternateLoginPromptRequiredUseCaseImpl.CarouselHeader(pagerState, onHeaderInteraction)
                Spacer(Modifier.padding(DS.tokens.global.spacing._16))
                // weight(1f) gives the content all height left over, which keeps the sticky button
                // at the bottom.
                Box(modifier = Modifier.weight(1.0f)) {
                    RewardState.CarouselContent(pagerState, onWaitlistInteractionEvent)
                }
                HomeCardImageLoaderImpl.StickyButton(onWaitlistInteractionEvent)
            }
        }
        2 -> {
            val text = p[0] as String
            val text2 = p[1] as String
            val onClick = p[2] as Function0<Unit>

            // A remembered source combined with a null indication means clicks show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // clip comes before background, so the fill is drawn inside the 4dp rounded corners.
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
                // This Box is a sibling of the Row inside a CenterStart Box. It spans the full
                // width, so the image is drawn over the row at its end edge.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Image(
                        painter = painterResource(GetBankAccountListUseCaseImpl.ic_referral_reward_pending),
                        contentDescription = stringResource(BankSelectorViewModel_Factory_Impl.referral_reward_illustration_accessibility)
                    )
                }
            }
        }
        else -> {
        }
    }

    // Both branches only emit UI, so the result is always null.
    return null
}
