/*
 * Provides the composable parts of a replace-card sheet and a preview of it. The title is a label.
 * The description is a medium, left-aligned content block. The preview shows ReplaceCardSheet with
 * a sheet state that starts open.
 */
package com.ralvorio.card.screens.managecard.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse

/**
 * The test tag "replace-card-title" lets UI tests find this title label.
 */
private val ReplaceCardTitleSheet: @Composable DS.() -> Unit = {
    DS.Label(properties = DSLabel.Properties(
                    stringData = stringData(R.string.card_settings_replace_title)
            ),
            testTags = DSLabel.TestTags("replace-card-title"))
}

/**
 * Passing null for label leaves the content block with only the replace description text.
 */
private val ReplaceCardDescriptionSheet: @Composable DS.() -> Unit = {
    LoginParams.Content(
        ds = DS,
        properties = DSContent.Properties(
            size = DSContent.Size.Medium,
            alignment = DSLabel.Alignment.Left,
            label = null,
            description = stringData(R.string.card_settings_replace_description)
        )
    )
}

/**
 * The sheet state starts as DSSheet.State(true). onClosed assigns DSSheet.State(false) to the same
 * local variable, and primaryActionButton is given an empty lambda.
 */
private val ReplaceCardSheetPreview: @Composable () -> Unit = {
    var state = DSSheet.State(true)

    ReplaceCardSheet(
        state = state,
        onClosed = {
            state = DSSheet.State(false)
        },
        primaryActionButton = {
        }
    )
}
