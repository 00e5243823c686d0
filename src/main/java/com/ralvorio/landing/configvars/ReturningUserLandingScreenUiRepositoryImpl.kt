/*
 * Resolves the returning-user landing screen's text from dynamic-content configuration and falls
 * back to built-in English defaults. The subtitle is one property-level Configurable. The title
 * and button methods create a local Configurable on each call, and pick both the key and the
 * default from the name or the mode.
 */
package com.ralvorio.landing.configvars

import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenMode
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenMode.BIOMETRIC_ENROLLED
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenMode.PIN_ENROLLED
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenMode.RETURNING_USER
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ReturningUserLandingScreenUiRepositoryImpl : ReturningUserLandingScreenUiRepository {

    private val screenSubtitleText by Configurable(
        "Ready to make today payday?",
        "cia_returning_user_landing_screen_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    override fun getTitleText(name: String): String {
        // hasName selects both the key and the default below, so a name-bearing template is only
        // used when a name is available.
        val hasName = name.isNotNullOrBlank()
        val key = if (hasName) {
            "cia_returning_user_landing_screen_title_with_name"
        } else {
            "cia_returning_user_landing_screen_title_no_name"
        }
        // The raw string keeps its line breaks and indentation in the text. The %s marks where the
        // name goes.
        val defaultVal = if (hasName) {
            """
            Welcome back,
            %s!
        """
        } else {
            "Hi!"
        }
        val variableValue by Configurable(
            defaultVal,
            key,
            ConfigurationSourceType.DynamicContent
        )
        // String.format puts name in place of %s. For the name "N", the default becomes the
        // welcome text ending in "N!". "Hi!" has no %s, so the extra argument is ignored.
        return String.format(variableValue, name)
    }

    override fun getSubtitleText(): String = screenSubtitleText

    override fun getPrimaryButtonText(mode: ReturningUserLandingScreenMode): String {
        // This when has no else, so adding a mode to the enum stops compilation here until it gets
        // a key.
        val key =  when(mode) {
            BIOMETRIC_ENROLLED -> "cia_biometric_returning_user_landing_screen_primary_button"
            PIN_ENROLLED -> "cia_pin_returning_user_landing_screen_primary_button"
            RETURNING_USER -> "cia_returning_user_landing_screen_primary_button"
        }

        val defaultVal = when(mode) {
            BIOMETRIC_ENROLLED -> "Log in with biometric"
            PIN_ENROLLED -> "Log in with pin"
            RETURNING_USER -> "Log in"
        }

        val configurableValue by Configurable(
            defaultVal,
            key,
            ConfigurationSourceType.DynamicContent
        )

        return configurableValue
    }

    override fun getSecondaryButtonText(mode: ReturningUserLandingScreenMode): String {
        val key = when(mode) {
            BIOMETRIC_ENROLLED -> "cia_biometric_returning_user_landing_screen_secondary_button"
            RETURNING_USER -> "cia_returning_user_landing_screen_secondary_button"
            PIN_ENROLLED -> "cia_pin_returning_user_landing_screen_secondary_button"
        }

        // RETURNING_USER defaults to an empty label, while the biometric and PIN modes share "Try
        // another way". A new mode would fall into else here.
        val defaultVal = when(mode) {
            RETURNING_USER -> ""
            else -> "Try another way"
        }

        val configurableValue by Configurable(
            defaultVal,
            key,
            ConfigurationSourceType.DynamicContent
        )

        return configurableValue
    }

    companion object
}
