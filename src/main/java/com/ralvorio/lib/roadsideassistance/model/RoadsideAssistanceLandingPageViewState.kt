/*
 * Holds the landing page's chosen roadside plan and exposes two stateless loading composables from
 * its companion object. LoadingContent draws a skeleton list of placeholder rows, while
 * LoadingOverlay fills its parent with a dimmed, tap-absorbing layer and a large centered loader.
 * Neither composable reads the data class, so both can be called without an instance, and the
 * overlay hides other content only when placed after it in a stacking parent such as a Box.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.design_system.components.feedback.loader.Loader
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvorio.authentication.util.browser.AuthBrowserSplashParams
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesListLoadingRow
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.theme.DS

/**
 * Defaulting plan to TRAVEL lets the state be built with no arguments, for example as an initial
 * value.
 */
internal data class RoadsideAssistanceLandingPageViewState(
    val plan: RoadsideAssistancePlan = RoadsideAssistancePlan.TRAVEL,
) {

    companion object {
        @Composable
        fun LoadingContent(modifier: Modifier = Modifier) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The row count is fixed at ten and does not depend on any loaded data.
                for (i in 0 until 10) {
                    HardInquiriesListLoadingRow()
                }
            }
        }

        @Composable
        fun LoadingOverlay() {
            // Color(0x99000000) is ARGB, so alpha 0x99 is 153 of 255, about 60% opaque black.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x99000000))
                    // Swallows taps so the content underneath stays inert while loading
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { },
                contentAlignment = Alignment.Center
            ) {
                // Bottom padding enlarges the loader's measured box, so centering that box lifts
                // the spinner by half the medium gap.
                DS.Loader(properties = DSLoader.Properties(
                        size = DSLoader.Size.Large,
                    ),
                    modifier = Modifier
                        .padding(bottom = DS.spacing.gap.medium)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
