/*
 * Holds one contact's identifier, phone numbers, emails and optional name, and its companion
 * supplies Compose and design-system helpers that touch none of that data. The helpers build a
 * single-button right slot for a list item, host a Lottie animation view that reports when it
 * ends, draw a card-activation success screen, and assemble activity timeline item properties. The
 * Lottie helper depends on the nested listener class to forward the end event. The composable
 * helpers must be called from within a composition, while the timeline builder is plain and can be
 * called anywhere.
 */
package com.ralvorio.referrals.addressbook.models

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import android.animation.Animator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import buttons.ButtonStates
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastProvider
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfCardProvider
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarBodyKt
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheetKt
import com.ralvorio.savings.jars.close.CloseAccountViewModel

/**
 * The lists default to empty and cannot be reassigned. nameData is the one mutable field and stays
 * null until a name is set, so readers must handle a contact with no name.
 */
data class ContactsData(
    val contactId: String,
    val phoneNumbers: List<PhoneData> = ArrayList(),
    val emails: List<EmailData> = ArrayList(),
    var nameData: NameData? = null
) {

    /**
     * Only the end event reaches the callback. A cancelled animation calls no callback, and a
     * repeating animation calls the callback only once it finally stops.
     */
    class AnimationEndListener(private val onAnimationEnded: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) { onAnimationEnded() }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        @JvmStatic
        @Composable
        fun rightSlotButton(textResId: Int, onClick: () -> Unit): DSListItem.RightSlot.ButtonGroupSlot {
            // The button state is remembered across recompositions, so each call site keeps its
            // own state. Its current value is read here during composition and handed to the
            // button.
            val state = ButtonStates.rememberButtonState(DS, DSButton.State())
            // Wraps exactly one button in a button group so it fits the list item's right slot.
            // The click lambda forwards to onClick on each tap.
            return DSListItem.RightSlot.ButtonGroupSlot(
                DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = stringData(textResId),
                            ),
                            state = state.value,
                            onClick = { onClick() }
                        )
                    )
                )
            )
        }

        @JvmStatic
        @Composable
        fun LottieAnimation(
            modifier: Modifier = Modifier,
            isPlaying: Boolean,
            speed: Float = 1f,
            animationResId: Int,
            onAnimationEnded: () -> Unit
        ) {
            // AndroidView runs the factory once, when the view is first created. Later changes to
            // animationResId or speed are not applied to that view, while the update block runs
            // again on recomposition.
            AndroidView(
                factory = { ctx ->
                    LottieAnimationView(ctx).apply {
                        // The animation resource, speed and end listener are set once, before the
                        // view is ever played.
                        setAnimation(animationResId)
                        this.speed = speed
                        // A new listener is attached only when the view is created, so the end
                        // callback is not added more than once per view.
                        addAnimatorListener(AnimationEndListener(onAnimationEnded))
                    }
                },
                modifier = modifier,
                update = { view ->
                    if (isPlaying) view.playAnimation()
                }
            )
        }

        @JvmStatic
        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        fun ActivationSuccessContent(creditMonitoringEnabled: Boolean) {
            // The same green accent drives both the status bar and the top section's background,
            // so the two appear as one continuous colour.
            val bgColor = DS.colors.background.accent.green

            // Update status bar background color
            NpsFeedbackSurveyAlertToastProvider.StatusBarColorEffect(
                statusColor = bgColor.value
            )

            // The outer column fills the screen. Exposing test tags as resource IDs lets UI
            // automation find the child elements by tag.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { testTagsAsResourceId = true },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Only this inner column has the green background, so the header and illustration
                // sit on green and the tile flow below does not.
                Column(
                    modifier = Modifier.background(bgColor.value)
                ) {
                    // Page Header
                    DS.PageHeader(properties = DSPageHeader.Properties(
                            closeButton = true
                        )
                    )

                    // Illustration Container
                    Box {
                        // Bottom band in the primary background color behind the illustration
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(120.dp)
                                .align(Alignment.BottomCenter)
                                .background(DS.colors.background.primary.value)
                        )
                        // Inside the Box the illustration is drawn after the band, so it sits on
                        // top of it. Its lower part overlaps the 120dp primary-colour band and the
                        // upper part stays on green.
                        DS.IllustrationContainer(properties = com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer.Properties(
                                image = CreateNewJarBodyKt.card_hand.imageData(),
                                type = com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer.Type.Contained,
                                containerType = com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer.ContainerType.WrapContent,
                                position = com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer.Position.BottomLeft,
                                aspectRatio = com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio.Properties(
                                    aspectRatio = com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio.AspectRatio.OneOne,
                                    orientation = com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio.Orientation.Landscape
                                )
                            )
                        )
                    }
                }

                // Tile Flow
                DS.TileFlow(properties = DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                            showBottomDivider = false
                        ),
                        type = DSTileFlow.Type.Margin
                    ),
                ) {
                    // The tile flow uses its normal scroll mode with no bottom divider, and it
                    // holds the headline and the description in this order from the top.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Header: your card is active
                        DS.ContentV2(properties = DSContentV2.Properties(
                                size = DSContentV2.Size.XXL,
                                alignment = DSLabel.Alignment.Left,
                                label = stringData(PaycheckRouterSheetKt.your_card_is_active)
                            )
                        )

                        // Adds a small design-system gap between the headline and the description.
                        Spacer(modifier = Modifier.height(DS.spacing.gap.small))

                        // Chooses the description from the flag. True gives
                        // activation_success_credit_builder and false gives coffee_on_you, and the
                        // result is passed to stringData below.
                        val descriptionResId = if (creditMonitoringEnabled) {
                            PaycheckRouterSheetKt.activation_success_credit_builder
                        } else {
                            PaycheckRouterSheetKt.coffee_on_you
                        }

                        // The label is set to null so this block shows only the description, under
                        // the headline above it.
                        DS.ContentV2(properties = DSContentV2.Properties(
                                size = DSContentV2.Size.XXL,
                                alignment = DSLabel.Alignment.Left,
                                label = null,
                                description = stringData(descriptionResId)
                            )
                        )
                    }
                }
            }
        }

        /**
         * Not composable, so these properties can be built outside a composition, for example
         * while preparing a list.
         */
        @JvmStatic
        fun createTimelineProperty(title: StringData, subTitle: StringData, icon: ImageData): DSActivityItem.Properties {
            // The icon is shown as an avatar on a light grey background in standalone context. The
            // title and subtitle go into medium-size content beside it.
            return DSActivityItem.Properties(
                avatar = DSAvatar.Type.IconProperties(
                    DSIcon.Properties(
                        context = Context.Standalone,
                        background = DSIcon.Background.LightGrey,
                        icon = icon
                    )
                ),
                content = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = title,
                    subTitle = subTitle
                ),
            )
        }
    }
}
