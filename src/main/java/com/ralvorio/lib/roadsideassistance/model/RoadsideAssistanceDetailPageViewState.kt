/*
 * Holds a page's UI state as an immutable value: the selected plan, an email, flags for two sheets
 * and an email-confirm loading flag. The companion adds a composable loading indicator.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.design_system.components.feedback.loader.Loader
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.authentication.util.browser.AuthBrowserSplashParams
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.theme.DS

/**
 * Changes are made with copy(), so each change gives a new instance, and equality compares all
 * five fields.
 */
data class RoadsideAssistanceDetailPageViewState(
    val plan: RoadsideAssistancePlan = RoadsideAssistancePlan.TRAVEL,
    val email: String = "",
    val showEmailSheet: Boolean = false,
    val showLearnMoreSheet: Boolean = false,
    val isEmailConfirmLoading: Boolean = false,
) {
    companion object {
        // Full-size design-system loader with default properties.
        @JvmStatic
        @Composable
        fun SavingsV2LoadingIndicator(modifier: Modifier = Modifier) {
            // fillMaxSize is chained after the caller's modifier, so it is applied after anything
            // the caller passed in.
            DS.Loader(DSLoader.Properties(), modifier.fillMaxSize())
        }
    }
}
