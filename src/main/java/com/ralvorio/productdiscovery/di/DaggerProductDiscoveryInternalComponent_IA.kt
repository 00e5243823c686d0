/*
 * Builds an activity timeline from explainer state, and separately derives a notification channel
 * id from a sound. TimelineSection fills a medium-size list of two or three entries and passes it
 * to ActivityTimeline.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable

import com.ralvorio.crosssell.CrossSellViewModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollErnManagedAcctModel
import com.ralvorio.datacashout.data.AppText
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline.Properties
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline.Size
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.tools.push.braze.utils.BrazeNotificationSound

@Composable
fun TimelineSection(state: ExplainerViewState, data: ImageData) {
    CrossSellViewModel.ActivityTimeline(
        DS,
        Properties(
            Size.Medium,
            buildList {
                add(
                    RalvoRioPayrollErnManagedAcctModel.createTimelineProperty(
                        stringData(state.stepOneTitle),
                        stringData(state.stepOneDescription),
                        state.stepOneIcon
                    )
                )
                add(
                    RalvoRioPayrollErnManagedAcctModel.createTimelineProperty(
                        stringData(state.stepTwoTitle),
                        stringData(state.stepTwoDescription),
                        state.stepTwoIcon
                    )
                )
                // Step three is added only when connectStepThree is true. Its icon comes from the
                // data parameter, not from state, so data goes unused when the flag is false.
                if (state.connectStepThree) {
                    add(
                        RalvoRioPayrollErnManagedAcctModel.createTimelineProperty(
                            stringData(state.stepThreeTitle),
                            stringData(state.stepThreeDescription),
                            data
                        )
                    )
                }
            }
        )
    )
}

/**
 * Default maps to an empty string. Any other sound maps to its AppText.toSoundString value with
 * "_notification_channel" appended.
 */
fun BrazeNotificationSound.toNotificationChannelId(): String {
    return if (this == BrazeNotificationSound.Default) ""
    else AppText.toSoundString(this) + "_notification_channel"
}
