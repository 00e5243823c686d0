/*
 * Turns an UnemploymentCardAction into alert text for the unemployment card and supplies
 * configurable strings and a state-name fallback. Each alert getter checks the card's
 * homescreenState against the HomeState values and fills the {unemployment_state} token from the
 * action when the state is unsupported.
 */
package com.landemex.features.unemployment

import android.content.res.Resources
import com.landemex.R
import com.landemex.models.datamodel.home.HomeState
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object UnemploymentDataModel {
    /**
     * Token replaced with the numeric limit in the max-info text.
     */
    const val UNEMPLOYMENT_MAX_AMOUNT_KEY = "{max_amount}"
    /**
     * Token replaced with the user's state name in the unsupported-state title and message.
     */
    const val UNEMPLOYMENT_STATE_KEY = "{unemployment_state}"

    /**
     * Read through Configurable with the literal text, a dynamic-content key and source type.
     */
    val maxInfoText: String by Configurable(
        "WHY CAN'T I CASH OUT MORE THAN $UNEMPLOYMENT_MAX_AMOUNT_KEY?",
        "core_unemployment_maxInfoButtonText",
        ConfigurationSourceType.DynamicContent
    )
    val unemploymentResourcesUrl: String by Configurable(
        "https://www.lender.example/covid-relief/",
        "core_unemployment_resourcesLink",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * For example, an unsupported state with unemploymentState "Ohio" yields the title resource
     * with the token replaced by "Ohio". Any state not matched returns null, so callers must
     * handle a missing title.
     */
    fun getAlertTitle(cardAction: UnemploymentCardAction, resources: Resources): String? = when {
        cardAction.homescreenState == HomeState.UNEMPLOYMENT_INSUFFICIENT_TRANSACTIONS.value -> resources.getString(R.string.insufficient_transactions_title)
        cardAction.homescreenState == HomeState.UNEMPLOYMENT_STATE_NOT_SUPPORTED.value ->
            resources.getString(R.string.unsupported_state_title).replace(
                UNEMPLOYMENT_STATE_KEY, cardAction.unemploymentState
            )
        cardAction.homescreenState == HomeState.UNEMPLOYMENT_NOT_DETECTED.value -> resources.getString(R.string.unemployment_not_detected_title)
        else -> null
    }

    /**
     * Uses the same branches as getAlertTitle, so a title and a message exist for the same states.
     */
    fun getAlertMessage(cardAction: UnemploymentCardAction, resources: Resources): String? = when {
        cardAction.homescreenState == HomeState.UNEMPLOYMENT_INSUFFICIENT_TRANSACTIONS.value -> resources.getString(R.string.insufficient_transactions_message)
        cardAction.homescreenState == HomeState.UNEMPLOYMENT_STATE_NOT_SUPPORTED.value ->
            resources.getString(R.string.unsupported_state_message).replace(
                UNEMPLOYMENT_STATE_KEY, cardAction.unemploymentState
            )
        cardAction.homescreenState == HomeState.UNEMPLOYMENT_NOT_DETECTED.value -> resources.getString(R.string.unemployment_not_detected_message)
        else -> null
    }

    /**
     * Returns the globals' state name when data, globals and name are all non-null. Otherwise it
     * returns "Your state" for use at the start of a sentence or "your state" for use inside one.
     */
    fun getUnemploymentState(data: CoreScreenDataResponseMessage?, capitalizeDefault: Boolean = false): String {
        val defaultName = if(capitalizeDefault) "Your state" else "your state"
        return data?.globals?.unemploymentStateName ?: defaultName
    }
}
