/*
 * Chooses the home-screen card's headline, message and button text from a core screen response.
 * Each public getter runs an ordered list of providers. Unemployment overrides keyed on the
 * response's homeState come first, then the text the response carries itself. The unemployment
 * copy is a configurable list of cards matched by state, with a placeholder filled from the
 * unemployment data model.
 */
package com.landemex.models.datamodel.home

import com.landemex.features.unemployment.UnemploymentDataModel
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

object HomescreenStatesDataModel {
    /**
     * Both button constants hold the same label, and the getters return them only for matching
     * home states.
     */
    private const val UNEMPLOYMENT_CTA_BUTTON_ACTION = "LEARN MORE"
    private const val WEV_CTA_BUTTON_ACTION = "LEARN MORE"

    /**
     * Default copy, with one card each for the unsupported, insufficient-transactions and
     * not-detected states; Configurable receives this default, the content key, the
     * dynamic-content source and a Gson TypeToken that preserves the List<HomescreenCard> element
     * type.
     */
    private val unemploymentHomeCTACopy by Configurable(
            listOf(
                    HomescreenCard(
                            headline = "Unemployment support in your state is coming soon",
                            message = "We’re rolling out unemployment support state by state. You’ll be the first to know when your state is supported!",
                            state = HomeState.UNEMPLOYMENT_STATE_NOT_SUPPORTED.value
                    ),
                    HomescreenCard(
                            headline = "We need more time to finish your setup",
                            message = "Once we see more unemployment benefits in your bank account, you'll be able to cash out.",
                            state = HomeState.UNEMPLOYMENT_INSUFFICIENT_TRANSACTIONS.value
                    ),
                    HomescreenCard(
                            headline = "We need more time to finish your setup",
                            message = "After we see your unemployment benefits, we’ll be able to finish your unemployment benefits cycle setup. You’ll then be able to cash out.",
                            state = HomeState.UNEMPLOYMENT_NOT_DETECTED.value
                    )
            ),
            "core_unemployment_homeCTACopy",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<HomescreenCard>>() {}.type
    )

    // Providers are tried in order; the first non-null result is used.
    private val getTitleFunctions = listOf<(CoreScreenDataResponseMessage?) -> String?>(
            { getUnempCardTitle(it) },
            { it?.homeScreen?.homeText?.headline?.text }
    )

    /**
     * Same order as the titles: configured unemployment copy first, then the response's subhead.
     */
    private val getMessageFunctions = listOf<(CoreScreenDataResponseMessage?) -> String?>(
            { getUnempCartMessage(it) },
            { it?.homeScreen?.homeText?.subhead?.text }
    )

    /**
     * For a WEV_CAP_MET state the first provider returns null and the second supplies the label;
     * otherwise the response's button display text is used.
     */
    private val getButtonTextFunctions = listOf<(CoreScreenDataResponseMessage?) -> String?>(
            { getUnempButtonText(it) },
            { getWevButtonText(it) },
            { it?.homeScreen?.homeText?.button?.displayText }
    )

    /**
     * mapNotNull invokes every provider before firstOrNull takes the earliest non-null one, so all
     * providers run on each call; the result is null when none yields text.
     */
    fun getButtonText(message: CoreScreenDataResponseMessage?) =
            getButtonTextFunctions.mapNotNull { it(message) }.firstOrNull()

    fun getCardTitle(message: CoreScreenDataResponseMessage?) =
            getTitleFunctions.mapNotNull { it(message) }.firstOrNull()

    fun getCardMessage(message: CoreScreenDataResponseMessage?) =
            getMessageFunctions.mapNotNull { it(message) }.firstOrNull()

    /**
     * Covers the same three states as the default copy and returns the shared label for any of
     * them.
     */
    internal fun getUnempButtonText(message: CoreScreenDataResponseMessage?): String? {
        val homeState = message?.homeScreen?.homeText?.homeState
        return if (homeState == HomeState.UNEMPLOYMENT_STATE_NOT_SUPPORTED.value ||
                homeState == HomeState.UNEMPLOYMENT_NOT_DETECTED.value ||
                homeState == HomeState.UNEMPLOYMENT_INSUFFICIENT_TRANSACTIONS.value
        )
            UNEMPLOYMENT_CTA_BUTTON_ACTION
        else null
    }

    internal fun getWevButtonText(message: CoreScreenDataResponseMessage?): String? {
        val homeState = message?.homeScreen?.homeText?.homeState
        return if (homeState == HomeState.WEV_CAP_MET.value) WEV_CTA_BUTTON_ACTION
        else null
    }

    /**
     * Takes the first configured card whose state equals homeState; with no match the result is
     * null, so getCardTitle falls back to the response headline.
     */
    internal fun getUnempCardTitle(message: CoreScreenDataResponseMessage?): String? {
        val homeState = message?.homeScreen?.homeText?.homeState
        val card = unemploymentHomeCTACopy.firstOrNull { it.state == homeState }

        // indexOf gives 0 when the headline starts with the placeholder, which requests a
        // capitalized default state name; it gives -1 when the placeholder is absent, and replace
        // then returns the headline unchanged.
        val index = card?.headline?.indexOf("{unemployment_state}")
        return card?.headline?.replace(
                oldValue = "{unemployment_state}",
                newValue = UnemploymentDataModel.getUnemploymentState(
                        message,
                        capitalizeDefault = index == 0
                )
        )
    }

    /**
     * Same as getUnempCardTitle but fills the card message; the placeholder position is checked
     * separately in the message text.
     */
    internal fun getUnempCartMessage(message: CoreScreenDataResponseMessage?): String? {
        val homeState = message?.homeScreen?.homeText?.homeState
        val card = unemploymentHomeCTACopy.firstOrNull { it.state == homeState }

        val index = card?.message?.indexOf("{unemployment_state}")
        return card?.message?.replace(
                oldValue = "{unemployment_state}",
                newValue = UnemploymentDataModel.getUnemploymentState(
                        message,
                        capitalizeDefault = index == 0
                )
        )
    }
}
