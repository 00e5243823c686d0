/*
 * Wraps a TrackingManager to send one fixed screen-view event, and its companion also holds a
 * composable that shows a centered progress spinner above a title string.
 */
package com.ralvorio.card.tracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.card.R

class AutoPayToggleTracker(internal val tracker: TrackingManager) {

    /**
     * Sends the same screen name on every call, with no extra properties.
     */
    fun trackOnboardingFAQScreenView() {
        tracker.trackScreen("Ralvorio Card Onboarding FAQ")
    }

    companion object {
        @JvmStatic
        @Composable
        fun PaystubUploadingView() {
            // Fills the available space and centers both children on both axes, so the spinner
            // sits directly above the title.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp),
                    color = RalvorioTheme.colors.basePink
                )

                RalvorioText(
                    text = stringResource(R.string.paystub_uploading_title),
                    style = RalvorioTypography.H1
                )
            }
        }
    }
}
