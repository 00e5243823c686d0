/*
 * Defines the learn-more sheet's screen state and a separate slot-based column layout on a yellow
 * accent background. The layout takes no LearnMoreState; callers pass composable slots, which it
 * stacks top to bottom with fixed design-system spacing, showing the call-to-action only on
 * request.
 */
package com.ralvorio.creditmonitoring.onboarding.learnmore.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.design_system.theme.DS

/**
 * subtitle2 is an AnnotatedString because the view model tags each link label with a string
 * annotation, which onAnnotatedTextClicked reads back at the tapped offset; the other fields are
 * plain config text.
 */
public data class LearnMoreState(
    val title1: String,
    val subtitle1: String,
    val title2: String,
    val subtitle2: AnnotatedString
)

@Composable
fun DailyMaxMessageLayout(
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    animation: @Composable () -> Unit,
    cta: @Composable () -> Unit,
    showCta: Boolean
) {
    Box(
        modifier = Modifier.background(DS.colors.background.accent.yellow.medium.value),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before verticalScroll, so the padded margin stays fixed while the slots
        // inside it scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = DS.spacing.x.standalone,
                    vertical = DS.spacing.y.xl
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // basically responsible for top spacing in view
            Spacer(modifier = Modifier.height(DS.spacing.y.xxl * 2))
            title()
            Spacer(modifier = Modifier.height(DS.spacing.y.medium))
            description()
            Spacer(modifier = Modifier.height(DS.spacing.y.xl))
            animation()
            // basically responsible for bottom spacing in view
            Spacer(modifier = Modifier.weight(1f))
            // With showCta false, nothing follows the weighted spacer.
            if (showCta) cta()
        }
    }
}
