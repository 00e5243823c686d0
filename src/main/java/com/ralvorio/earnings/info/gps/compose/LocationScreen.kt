/*
 * Renders the location screen from the view model's state flow. It draws a page header titled from
 * the update-location string resource, a medium vertical gap, and then either onboarding content
 * or the main content. Clicks on the update button in the main content go to the view model's
 * update handler. Other events from either branch go to its action handler.
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.info.gps.LocationComposeViewModel

@Composable
fun LocationScreen(
    viewModel: LocationComposeViewModel,
    context: Context,
) {
    // The flow is collected as Compose state, so each new value recomposes the screen. While the
    // value is null the function returns early and nothing, not even the header, is drawn.
    val state = viewModel.stateFlow.collectAsState().value ?: return
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        DS.PageHeader(
            properties = DSPageHeader.Properties(),
            leading = {},
            trailing = null,
            content = {
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = rawData(context.getString(R.string.UpdateLocationTitle))
                    )
                )
            }
        )
        Spacer(Modifier.height(DS.spacing.vertical.medium))
        // The isAutomagicOnboarding flag picks the branch. Onboarding receives only the onboarding
        // part of the state, while the main content receives the whole state.
        if (state.isAutomagicOnboarding) {
            OnboardingContent(
                onboardingState = state.onboardingState,
                eventDispatch = { viewModel.actionHandler() }
            )
        } else {
            MainContent(
                viewState = state,
                eventDispatch = { viewModel.actionHandler() },
                onUpdateLocationClick = { viewModel.handleUpdateButtonClick(it) },
                context = context,
                null
            )
        }
    }
}
