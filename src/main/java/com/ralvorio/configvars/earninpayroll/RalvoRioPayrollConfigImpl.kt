/*
 * Exposes payroll feature flags and payroll web-view URLs through Configurable delegates, each
 * given a default, a key and a source, mostly dynamic content. The early-pay flag's default is a
 * lambda over the master payroll flag, and every URL default is built by interpolating baseUrl,
 * some keeping {WORK_ID} and {BANK_ACCOUNT_ID} placeholders. The public overrides are plain
 * getters that each forward one private value, so every read returns what the delegate yields at
 * that moment.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RalvoRioPayrollConfigImpl : RalvoRioPayrollConfig {
    /**
     * Master payroll flag, off by default; it also feeds the early-pay flag's default below and is
     * exposed as isSecondaryEnabled.
     */
    private val ralvoRioPayrollFeatureEnabledConfig by Configurable(
        false,
        "ralvorio_payroll_feature_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    // Default is computed from the feature flag above
    private val payrollEarlyPayEnabled by Configurable(
        { ralvoRioPayrollFeatureEnabledConfig },
        "mobile_enabled",
        ConfigurationSourceType.ABTesting("payroll-ep-enablement", true),
    )

    /**
     * Exposed as isPrimaryEnabled and off unless dynamic content turns it on.
     */
    private val ralvoRioPayrollSavingsAccountEnabled by Configurable(
        false,
        "remote_savings_account_enablement",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Must stay declared before the URLs below: their defaults interpolate baseUrl while the
     * instance is constructed, so each default captures the base URL's value at that moment and a
     * later change to it leaves them as they were.
     */
    private val baseUrl by Configurable(
        "https://payroll-frontend.mfe.prod.example",
        "ralvorio_payroll_webview_base_url",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The default is exactly the base URL, with no path appended.
     */
    private val homeWorkUrl by Configurable(
        "$baseUrl",
        "ralvorio_payroll_home_work_tab_url",
        ConfigurationSourceType.DynamicContent,
    )
    private val settingsProfileUrl by Configurable(
        "$baseUrl/works/work-profile/select-employer",
        "ralvorio_payroll_settings_work_profile_url",
        ConfigurationSourceType.DynamicContent,
    )
    private val documentsUrl by Configurable(
        "$baseUrl/works/documents/select-employer",
        "ralvorio_payroll_documents_url",
        ConfigurationSourceType.DynamicContent,
    )
    private val selectEmployerUrl by Configurable(
        "$baseUrl/works/direct-deposit-setup/select-employer",
        "ralvorio_payroll_select_employer_url",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Brace placeholders are kept in the returned string, left for callers to replace with real
     * ids before loading it.
     */
    private val nicknameUrl by Configurable(
        "$baseUrl/entry-points/connect-new-bank-account?workId={WORK_ID}&bankAccountId={BANK_ACCOUNT_ID}",
        "ralvorio_payroll_nickname_url",
        ConfigurationSourceType.DynamicContent,
    )

    private val nicknameUrlCashoutOnboarding by Configurable(
        "$baseUrl/entry-points/cashout-onboarding-add-account?workId={WORK_ID}&bankAccountId={BANK_ACCOUNT_ID}",
        "ralvorio_payroll_cashout_onboarding_nickname_url",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Here {WORK_ID} sits inside the path rather than in a query parameter.
     */
    private val manualAccountEntryUrl by Configurable(
        "$baseUrl/works/{WORK_ID}/direct-deposit-setup/add-manual",
        "ralvorio_payroll_manual_account_entry_url",
        ConfigurationSourceType.DynamicContent,
    )

    private val directDepositHubUrl by Configurable(
        "$baseUrl/works/{WORK_ID}/direct-deposit-setup",
        "ralvorio_payroll_direct_deposit_hub_url",
        ConfigurationSourceType.DynamicContent,
    )

    private val viewPastPaychecksUrl by Configurable(
        "$baseUrl/entry-points/view-past-paychecks?workId={WORK_ID}",
        "ralvorio_payroll_view_past_paychecks_url",
        ConfigurationSourceType.DynamicContent,
    )

    private val paycheckSetupInSettingsEnabled by Configurable(
        false,
        "paycheckSetupInSettingsEnabled",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Returned unchanged through fallbackText.
     */
    private val earlyPayVirtualAccountPrefix: String by Configurable(
        "urn:svc-virtual-accounts",
        "early_pay_payroll_virtual_account_prefix",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Each override from here on returns one private config value; for example, title yields the
     * past-paychecks URL and subtitle the cash-out onboarding URL.
     */
    override val title: String
        get() = viewPastPaychecksUrl

    override val subtitle: String
        get() = nicknameUrlCashoutOnboarding

    override val ctaText: String
        get() = manualAccountEntryUrl

    override val description: String
        get() = homeWorkUrl

    override val disclaimer: String
        get() = directDepositHubUrl

    /**
     * The three flags map as follows: isPrimaryEnabled to the savings-account flag,
     * isSecondaryEnabled to the master flag, isTertiaryEnabled to early pay.
     */
    override val isPrimaryEnabled: Boolean
        get() = ralvoRioPayrollSavingsAccountEnabled

    override val isSecondaryEnabled: Boolean
        get() = ralvoRioPayrollFeatureEnabledConfig

    override val isTertiaryEnabled: Boolean
        get() = payrollEarlyPayEnabled

    override val footerText: String
        get() = documentsUrl

    override val isFooterEnabled: Boolean
        get() = paycheckSetupInSettingsEnabled

    override val linkText: String
        get() = nicknameUrl

    override val linkUrl: String
        get() = settingsProfileUrl

    override val accessibilityLabel: String
        get() = selectEmployerUrl

    override val fallbackText: String
        get() = earlyPayVirtualAccountPrefix

    companion object
}
