/*
 * Draws the employee referral screen as a stateless composable: a title header, a scrollable
 * message body, a primary and a secondary full-width button, and a large loader centered over
 * everything while loading. All input arrives through the view state and the message text, and
 * both taps are handed back to caller lambdas, so the caller owns every change of state. While
 * isLoading is true, both buttons are disabled and the loader is drawn on top of the content. A
 * preview renders the default state.
 */
package com.ralvorio.referrals.employee.ui.compose

import com.ralvorio.referrals.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.employee.ui.EmployeeReferralViewState

@Composable
internal fun EmployeeReferralScreen(
    state: EmployeeReferralViewState,
    messageText: String,
    onPrimaryButtonTap: () -> Unit,
    onSecondaryButtonTap: () -> Unit,
) {
    // Box stacks its children in declaration order, so the loader declared after the content
    // Column is drawn over it.
    Box {
        Column(
            modifier = Modifier
                .padding(DS.spacing.scale.large),
            verticalArrangement = Arrangement.Top,
        ) {
            DS.Header(
                properties = DSHeader.Properties(
                    content = DSContent.Properties(
                        label = resourceData(R.string.employeeReferral_title),
                    ),
                ),
            )

            // Only the message body is wrapped in vertical scrolling; the header and buttons sit
            // outside this inner Column.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                // The message is wrapped with rawData, so it is shown exactly as passed in, while
                // the title and button labels are looked up as string resources.
                DS.ContentV2(properties = DSContentV2.Properties(
                        description = rawData(messageText),
                    ),
                    modifier = Modifier.padding(
                        top = DS.spacing.scale.medium,
                    ),
                )
            }

            // Enabled is the negation of isLoading, so with isLoading = true this button gets
            // enabled = false and cannot fire onPrimaryButtonTap until loading ends.
            DS.Button(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DS.spacing.scale.large),
                properties = DSButton.Properties(
                    label = resourceData(R.string.employeeReferral_primaryCTA),
                ),
                state = DSButton.State(
                    enabled = !state.isLoading,
                ),
                onClick = onPrimaryButtonTap,
            )

            // Uses the same isLoading rule as the primary button, so both actions are blocked
            // together; medium top padding here against large above the primary button keeps the
            // pair visually grouped.
            DS.Button(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DS.spacing.scale.medium),
                properties = DSButton.Properties(
                    hierarchy = DSButton.Hierarchy.Secondary,
                    label = resourceData(R.string.common_notNow),
                ),
                state = DSButton.State(
                    enabled = !state.isLoading,
                ),
                onClick = onSecondaryButtonTap,
            )
        }
        // The loader is composed only while loading, and align(Alignment.Center) places it in the
        // middle of the Box.
        if (state.isLoading) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
            ) {
                DS.Loader(properties = DSLoader.Properties(
                        size = DSLoader.Size.Large,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
private fun EmployeeReferralScreenPreview() {
    themedSurface(
        modifier = Modifier
            .clip(RoundedCornerShape(DS.spacing.scale.small))
            .background(color = Color.White, shape = RectangleShape),
    ) {
        // The default view state has isLoading false, so the preview shows enabled buttons and no
        // loader.
        EmployeeReferralScreen(
            state = EmployeeReferralViewState(),
            messageText = "Message Text",
            onPrimaryButtonTap = {},
            onSecondaryButtonTap = {},
        )
    }
}
