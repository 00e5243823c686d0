/*
 * Supplies Plaid Link settings, most with a built-in default that a configuration source can
 * replace: the enable flag, public key, redirect and webhook URLs, and the lists of unsupported
 * and directly integrated banks. Enablement needs both an experiment assignment fetched from
 * JiPlumAssignmentRepository and the configured flag. Redirect URLs are built by appending a
 * public token to a configurable prefix.
 */
package com.landemex.features.bank.plaidLink

import com.landemex.features.jiplum.JiPlumAssignmentRepository
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import java.util.Locale

// Provides the Plaid-related configuration, like the public key, with defaults that the bco service can override.

class PlaidLinkDataModel(defaultPubicKey: String? = PlaidPublicKeyProvider.defaultPublicKey, private val repo: JiPlumAssignmentRepository = JiPlumAssignmentRepository(nativeApi = ApiModule.getNativeApi())) {
    /**
     * The enabled flag reads this through a lambda, so its current value is used as the fallback
     * whenever that lambda runs.
     */
    var defaultPlaidLinkEnabled: Boolean = false
    /**
     * Comes from the "enabled" key of the bco_plaidLink AB test source; callers reach it only
     * through getPlaidLinkEnabled.
     */
    private val _plaidLinkEnabled: Boolean by Configurable(
        { defaultPlaidLinkEnabled },
        "enabled", ConfigurationSourceType.ABTesting("bco_plaidLink", true))

    /**
     * Falls back to an empty string when no default public key is passed in.
     */
    val plaidLinkPublicKey: String by Configurable(defaultPubicKey ?: "", "bco_plaidLinkPublicKey", ConfigurationSourceType.DynamicContent)

    private val defaultRedirectUrl = "https://www.paycheck-app.example/oauth"
    private val redirectUrlPrefix: String by Configurable(defaultRedirectUrl, "bco_plaidLinkRedirectUrl", ConfigurationSourceType.DynamicContent)

    private val defaultWebhookUrl = "https://webhooks.wage-advance.example/plaidv2"
    val plaidLinkWebhookUrl: String by Configurable(defaultWebhookUrl, "bco_plaidLinkWebhookUrl", ConfigurationSourceType.DynamicContent)

    /**
     * Plaid institution ids; the Gson TypeToken lets a configured value be parsed as a
     * List<String>.
     */
    val plaidLinkUnsupportedBanks: List<String>
            by Configurable(listOf("ins_35", "ins_115640"), "bco_plaidLinkUnsupportedBanks", ConfigurationSourceType.DynamicContent,
                object : TypeToken<List<String>>() {}.type)

    // Banks with a direct integration; by default just Capital One.
    val plaidLinkDirectIntegrations: List<DirectIntegrationBank>
            by Configurable(listOf(capitalOneDirectIntegration), "bco_plaidLinkDirectIntegrationBanks", ConfigurationSourceType.DynamicContent,
                object : TypeToken<List<DirectIntegrationBank>>() {}.type)

    // The Plaid Link environment.
    val plaidEnvironment = "production"

    val plaidClientName = "PaycheckApp"

    /**
     * Suspends while the repository fetches the assignment for the experiment, which happens even
     * when the flag is false. The result is true only when the assignment is 1 and the flag is
     * true, so an assignment of 0 gives false whatever the flag says.
     */
    suspend fun getPlaidLinkEnabled(): Boolean {
        val assignment: Int = repo.getAssignment(CHIME_UNBLOCK_EXPERIMENT_ID)
        return (assignment == 1) && _plaidLinkEnabled
    }

    fun redirectUrl(publicToken: String): String {
        return "$redirectUrlPrefix/$publicToken"
    }

    companion object {
        private const val CHIME_UNBLOCK_EXPERIMENT_ID = 1989
        const val plaidProviderId = "p_9"
        const val plaidChallengeKey = "RedirectUrl_PlaidLink"

        /**
         * The default, and only, entry of plaidLinkDirectIntegrations.
         */
        val capitalOneDirectIntegration = DirectIntegrationBank("ins_9", "fiid_11544", "Capital")

        /**
         * A fixed Bank built locally with two text challenges, Username and Password.
         */
        val AHBank = Bank("fiid_19121", "**AH Bank", emptyList(), listOf(
            Challenge("Username", "User ID", Challenge.Type.Text, false, null, null, null, null, null, false, null, null),
            Challenge("Password", "Password", Challenge.Type.Text, true, null, null, null, null, null, false, null, null)),
            "https://www.wage-advance.example")

        /**
         * Lowercases the name and URL-encodes it as UTF-8, so "**AH Bank" becomes "**ah+bank"; the
         * !! throws if the name is null.
         */
        val AHBankSearchString: String = URLEncoder.encode(AHBank.name!!.lowercase(Locale.US),"utf-8")

        const val plaidLinkUrl = "https://cdn.plaid.com/link/v2/stable/link.html"
    }
}
