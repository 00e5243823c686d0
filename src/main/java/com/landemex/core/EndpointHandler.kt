/*
 * Resolves the base addresses exposed by its fields once, at construction, from two sources: the
 * bundled build.properties asset and per-key overrides in SharedPrefsRepository. The init block
 * loads the properties, then calls resolveEndpoint for each field in turn. A non-blank preference
 * value wins over the property, and a key with neither value throws. Instances come only from the
 * companion create method, and the fields never change afterwards, so preference edits are seen
 * only by a newly created handler.
 */
package com.landemex.core

import android.content.Context
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.network.util.NativeEndpoints
import java.util.Properties

class EndpointHandler private constructor(context: Context,
                                          val sharedPrefsRepository: SharedPrefsRepository,
                                          apiModule: NativeApiHolder) {
    /**
     * Chosen NativeEndpoints value; when it is CUSTOM, EndpointHandlerNetworkInterface reads
     * customEndpoint first and falls back to this value's url.
     */
    val nativeEndpoints: NativeEndpoints

    /**
     * Assigned only in init, and only when nativeEndpoints is CUSTOM; it then holds the raw string
     * stored under the "endpoint" preference and may still be null.
     */
    var customEndpoint: String? = null
        private set

    /**
     * Each String field below is fixed in init by resolveEndpoint, so it is never blank: it holds
     * either a non-blank preference value or a non-blank build property.
     */
    val kaminoEndpoint: String
    val savingsEndpoint: String
    val expressEndpoint: String
    val addressBookEndpoint: String
    val cardEndpoint: String
    val pciCardEndpoint: String
    val ralvoRioAccountEndpoint: String
    val earningsApiEndpoint: String
    val userEndpoint: String
    val payrollProviderEndpoint: String

    val financialActivityEndpoint: String
    val homeStateEndpoint: String
    val referralsEndpoint: String
    // notification preferences
    val notificationPreferencesEndpoint: String

    val aaaEndpoint: String

    val cxChatbotEndpoint: String
    val cxFeedbackEndpoint: String

    val documentServiceEndpoint: String

    val cxChatEndpoint: String
    val cxZendeskEndpoint: String

    val registrationEndpoint: String
    // cashout
    val cashoutEndpoint: String
    //Credit Monitoring Endpoint
    val creditMonitoringEndpoint: String
    //Credit Card Statement Endpoint
    val creditCardStatementEndpoint: String

    // bank endpoint
    val bankEndpoint: String

    val subscriptionsEndpoint: String

    val experimentServiceEndpoint: String

    // KYC external
    val kycServiceEndpoint: String

    // Marketplace external
    val marketplaceServiceEndpoint: String

    // Direct deposit external
    val directDepositServiceEndpoint: String

    val enrollmentServiceEndpoint: String
    // Product API service external endpoint
    val productApiEndpoint: String

    // DCM external endpoint
    val dcmEndpoint: String

    val clientSignalsEndpoint: String

    val bankOrchestrationEndpoint: String

    val ralvorioPayrollEndpoint: String

    val fileVaultEndpoint: String
    val fileVaultIngestEndpoint: String

    init {
        // AssetManager.open throws an IOException when build.properties is absent, so construction
        // fails; use closes the stream once Properties has loaded it.
        val properties = context.assets.open("build.properties").use {
            Properties().apply { load(it) }
        }
        // The winning string is passed to NativeEndpoints.valueOf, so it must name one of that
        // type's values whether it came from the "endpoint" preference or from url.native.
        nativeEndpoints = properties.resolveEndpoint("url.native", "endpoint") { NativeEndpoints.valueOf(it) }
        // For CUSTOM, the "endpoint" preference is read again and kept verbatim as customEndpoint.
        if (nativeEndpoints == NativeEndpoints.CUSTOM) {
            customEndpoint = sharedPrefsRepository.getString("endpoint")
        }
        kaminoEndpoint = properties.resolveEndpoint("url.kamino", "kamino_endpoint")
        savingsEndpoint = properties.resolveEndpoint("url.savings", "savings_endpoint")
        expressEndpoint = properties.resolveEndpoint("url.express", "express_endpoint")
        addressBookEndpoint = properties.resolveEndpoint("url.addressbook", "address_book_endpoint")
        cardEndpoint = properties.resolveEndpoint("url.card", "card_endpoint")
        pciCardEndpoint = properties.resolveEndpoint("url.pcicard", "pci_card_endpoint")
        ralvoRioAccountEndpoint = properties.resolveEndpoint("url.ralvorioAccount", "ralvorio_account_endpoint")
        earningsApiEndpoint = properties.resolveEndpoint("url.earningsApi", "earnings_endpoint")
        userEndpoint = properties.resolveEndpoint("url.user", "user_endpoint")
        payrollProviderEndpoint = properties.resolveEndpoint("url.payrollProvider", "payroll_provider_endpoint")
        financialActivityEndpoint = properties.resolveEndpoint("url.financialactivity", "financial_activity_endpoint")
        homeStateEndpoint = properties.resolveEndpoint("url.homestate", "home_state_endpoint")
        referralsEndpoint = properties.resolveEndpoint("url.referrals", "referrals_endpoint")
        notificationPreferencesEndpoint = properties.resolveEndpoint("url.notificationPreferences", "notification_preferences_endpoint")
        // An explicit identity mapper, also used for directDepositServiceEndpoint, gives the same
        // String result as the default unchecked cast.
        aaaEndpoint = properties.resolveEndpoint("url.aaa", "aaa_endpoint") { it }
        cxChatbotEndpoint = properties.resolveEndpoint("url.cxchatbot", "cx_chatbot_endpoint")
        cxFeedbackEndpoint = properties.resolveEndpoint("url.cxfeedback", "cx_feedback_endpoint")
        documentServiceEndpoint = properties.resolveEndpoint("url.document-service-external", "document_service_endpoint")
        cxChatEndpoint = properties.resolveEndpoint("url.cxchat", "cx_chat_endpoint")
        cxZendeskEndpoint = properties.resolveEndpoint("url.cxzendesk", "cx_zendesk_endpoint")
        registrationEndpoint = properties.resolveEndpoint("url.registration", "user_registration_endpoint")
        cashoutEndpoint = properties.resolveEndpoint("url.cashout", "cashout_endpoint")
        creditMonitoringEndpoint = properties.resolveEndpoint("url.creditmonitoring", "credit_monitoring_endpoint")
        creditCardStatementEndpoint = properties.resolveEndpoint("url.creditcardstatement", "credit_card_statement_endpoint")
        bankEndpoint = properties.resolveEndpoint("url.bank", "bank_endpoint")
        subscriptionsEndpoint = properties.resolveEndpoint("url.subscriptions", "subscription_endpoint")
        experimentServiceEndpoint = properties.resolveEndpoint("url.svc-opt-exp-external", "experiment_service_endpoint")
        kycServiceEndpoint = properties.resolveEndpoint("url.kyc-external", "kyc_service_endpoint")
        marketplaceServiceEndpoint = properties.resolveEndpoint("url.marketplace-external", "marketplace_service_endpoint")
        directDepositServiceEndpoint = properties.resolveEndpoint("url.direct-deposit-external", "direct_deposit_service_endpiont") { it }
        enrollmentServiceEndpoint = properties.resolveEndpoint("url.enrollment-service-external", "enrollment_service_endpoint")
        productApiEndpoint = properties.resolveEndpoint("url.product-api", "product_api_service_endpoint")
        dcmEndpoint = properties.resolveEndpoint("url.dcm-external", "url.dcm-external")
        clientSignalsEndpoint = properties.resolveEndpoint("url.client-signals", "product_client_signal_api_service_endpoint")
        bankOrchestrationEndpoint = properties.resolveEndpoint("url.bank-orchestrations-external", "bank_orchestration_service_endpoint")
        ralvorioPayrollEndpoint = properties.resolveEndpoint("url.ralvorio-payroll", "ralvorio_payroll_api_endpoint")
        fileVaultEndpoint = properties.resolveEndpoint("url.file-vault", "file_vault_endpoint")
        fileVaultIngestEndpoint = properties.resolveEndpoint("url.file-vault-ingest", "file_vault_ingest_endpoint")
    }

    /**
     * Reads an endpoint value. If SharedPreferences contains a value, that value overrides the one from the
     * build.properties file.
     *
     * @param first the endpoint key in build.properties file
     * @param second the endpoint shared preference key
     * @param constructBaseUrl function that maps the loaded value
     *
     * @return the mapped value
     * @throws IllegalStateException if neither source holds a non-blank value
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Properties.resolveEndpoint(first: String, second: String, constructBaseUrl: (String) -> T = { it as T }): T {
        // Member extension, so it is callable on a Properties receiver only within this class's
        // scope. It reads sharedPrefsRepository, a constructor property, so it can run inside init
        // before any endpoint field is assigned. Example: preference "B" with property "A" gives
        // "B"; preference "  " with property "A" gives "A"; if both are null or blank, it throws
        // IllegalStateException naming both keys.
        val loaderFromSharedPrefs = sharedPrefsRepository.getString(second)
        val loaderFromBuildProperty = getProperty(first)

        if (loaderFromSharedPrefs.isNullOrBlank() && loaderFromBuildProperty.isNullOrBlank()) {
            throw IllegalStateException("Unable to load from build property $first or shared pref with key $second")
        }

        val urlDomain = when {
            // Blank preference values fall through to the build property, not only null ones. The
            // !! cannot fail there, because the check above has already thrown when the property
            // was also null or blank.
            loaderFromSharedPrefs != null && !loaderFromSharedPrefs.isBlank() -> loaderFromSharedPrefs
            else -> loaderFromBuildProperty!!
        }

        // Mapping runs after the source is chosen, so a mapper such as NativeEndpoints.valueOf
        // sees whichever value won.
        return constructBaseUrl(urlDomain)
    }

    companion object {
        /**
         * The only way to obtain an instance, since the constructor is private; it forwards its
         * arguments unchanged.
         */
        fun create(context: Context,
                   sharedPrefsRepository: SharedPrefsRepository,
                   apiModule: NativeApiHolder): EndpointHandler {
            return EndpointHandler(context, sharedPrefsRepository, apiModule)
        }
    }
}
