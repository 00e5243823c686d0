/*
 * Renders a full-screen, vertically scrollable column with a greeting passed in by the caller, a
 * fixed restricted-access message from string resources, and a full-width button that calls the
 * caller's closeApp callback. Apart from the scroll position, the screen holds no state, so the
 * caller decides both the greeting text and what closing does.
 */
package com.ralvorio.landing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.ScreenBottomSpacing
import com.ralvorio.core.design.compose.ui.theme.SecondaryText
import com.ralvorio.landing.R
import androidx.compose.ui.res.stringResource

@Composable
fun BlockedAccessLandingScreen(greeting: String, closeApp: () -> Unit) {
    // Background comes before padding in the modifier chain, so the theme colour also fills the
    // 30dp side margins. fillMaxSize comes before verticalScroll, so the viewport matches the
    // parent while the content can scroll.
    Column(
        modifier = Modifier
            .background(RalvorioTheme.colors.background)
            .padding(horizontal = 30.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        Spacer(modifier = Modifier.weight(.25f))
        // The bottom padding separates the greeting from the message, since both use the same
        // typography.
        RalvorioText(
            text = greeting,
            typography = RalvorioTypography.Mori0,
            modifier = Modifier.padding(bottom = ScreenBottomSpacing)
        )
        // Only the colour sets this message apart from the greeting. It is read from resources, so
        // it follows the app's localisation.
        RalvorioText(
            text = stringResource(R.string.device_access_restricted_message),
            typography = RalvorioTypography.Mori0,
            color = SecondaryText
        )
        Spacer(modifier = Modifier.weight(1f))
        // The button label is a literal string, unlike the message above. Tapping it only calls
        // closeApp; this composable closes nothing itself.
        RalvorioButton(
            text = "Close app",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ScreenBottomSpacing),
            onClick = closeApp
        )

    }
}
