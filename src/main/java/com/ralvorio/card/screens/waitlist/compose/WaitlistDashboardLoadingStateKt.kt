package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.data.creditmonitoring.di.LoadingShimmeringView
import com.ralvorio.design_system.theme.DS

/**
 * Has no members, so it carries no state or behaviour of its own.
 */
class WaitlistDashboardLoadingStateKt

/**
 * Shown while the dashboard loads: shimmering placeholders for the black header and for the
 * product steps under it.
 */
@Composable
fun WaitlistDashboardLoadingState() {
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF0F0E8))) {
        HeaderLoadingContent()
        ProductLoadingView()
    }
}

/**
 * Placeholders for the header's title and description on its black background.
 */
@Composable
fun HeaderLoadingContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.tokens.global.color.base.black.value())
            .padding(DS.spacing.gap.xl)
    ) {
        LoadingShimmeringView(36.dp, 220.dp)
        Spacer(Modifier.height(DS.spacing.gap.medium))
        LoadingShimmeringView(20.dp, 260.dp)
    }
}

/**
 * Placeholders for the waitlist spot and the product steps.
 */
@Composable
fun ProductLoadingView() {
    Column(modifier = Modifier.padding(DS.spacing.gap.xl)) {
        repeat(3) {
            LoadingShimmeringView(72.dp, 320.dp)
            Spacer(Modifier.height(DS.spacing.gap.large))
        }
    }
}
