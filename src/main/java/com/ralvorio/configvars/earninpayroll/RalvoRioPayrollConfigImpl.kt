package com.ralvorio.configvars.earninpayroll

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Every value comes through a Configurable delegate from DynamicContent or an A/B test, and the
 * shown default applies when the source gives none.
 */
class RalvoRioPayrollConfigImpl : RalvoRioPayrollConfig {
    /**
     * Off by default; its value also supplies the default for payrollEarlyPayEnabled through the
     * lambda below.
     */
    private val ralvoRioPayrollFeatureEnabledConfig by Configurable(
        default = false,
        key = "ralvorio_payroll_feature_enabled",
        source = ConfigurationSourceType.DynamicContent,
    )

    // Default is computed from the feature flag above
    private val payrollEarlyPayEnabled by Configurable(
        { ralvoRioPayrollFeatureEnabledConfig },
        key = "mobile_enabled",
        source = ConfigurationSourceType.ABTesting(experimentId = "payroll-ep-enablement", fallbackValue = true),
    )

    private val ralvoRioPayrollSavingsAccountEnabled by Configurable(
        default = false,
        key = "remote_savings_account_enablement",
        source = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Must stay declared before the URL properties, because their defaults read it while the
     * object is being built and a later delegate would not yet exist.
     */
    private val baseUrl by Configurable(
        default = "https://payroll-frontend.mfe.prod.example",
        key = "ralvorio_payroll_webview_base_url",
        source = ConfigurationSourceType.DynamicContent,
    )

    /**
     * The "$baseUrl" defaults are built once, when each delegate is created, so a base URL that
     * changes later does not update them.
     */
    private val homeWorkUrl by Configurable(
        default = "$baseUrl",
        key = "ralvorio_payroll_home_work_tab_url",
        source = ConfigurationSourceType.DynamicContent,
    )
    private val settingsProfileUrl by Configurable(
        default = "$baseUrl/works/work-profile/select-employer",
        key = "ralvorio_payroll_settings_work_profile_url",
        source = ConfigurationSourceType.DynamicContent,
    )
    private val documentsUrl by Configurable(
        default = "$baseUrl/works/documents/select-employer",
        key = "ralvorio_payroll_documents_url",
        source = ConfigurationSourceType.DynamicContent,
    )
    private val selectEmployerUrl by Configurable(
        default = "$baseUrl/works/direct-deposit-setup/select-employer",
        key = "ralvorio_payroll_select_employer_url",
        source = ConfigurationSourceType.DynamicContent,
    )
    /**
     * {WORK_ID} and {BANK_ACCOUNT_ID} stay literal placeholders; nothing in this class fills them
     * in.
     */
    private val nicknameUrl by Configurable(
        default = "$baseUrl/entry-points/connect-new-bank-account?workId={WORK_ID}&bankAccountId={BANK_ACCOUNT_ID}",
        key = "ralvorio_payroll_nickname_url",
        source = ConfigurationSourceType.DynamicContent,
    )

    private val nicknameUrlCashoutOnboarding by Configurable(
        default = "$baseUrl/entry-points/cashout-onboarding-add-account?workId={WORK_ID}&bankAccountId={BANK_ACCOUNT_ID}",
        key = "ralvorio_payroll_cashout_onboarding_nickname_url",
        source = ConfigurationSourceType.DynamicContent,
    )

    private val manualAccountEntryUrl by Configurable(
        default = "$baseUrl/works/{WORK_ID}/direct-deposit-setup/add-manual",
        key = "ralvorio_payroll_manual_account_entry_url",
        source = ConfigurationSourceType.DynamicContent,
    )

    private val directDepositHubUrl by Configurable(
        default = "$baseUrl/works/{WORK_ID}/direct-deposit-setup",
        key = "ralvorio_payroll_direct_deposit_hub_url",
        source = ConfigurationSourceType.DynamicContent,
    )

    private val viewPastPaychecksUrl by Configurable(
        default = "$baseUrl/entry-points/view-past-paychecks?workId={WORK_ID}",
        key = "ralvorio_payroll_documents_url",
        source = ConfigurationSourceType.DynamicContent,
    )

    private val paycheckSetupInSettingsEnabled by Configurable(
        default = false,
        key = "paycheckSetupInSettingsEnabled",
        source = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Returned unchanged through fallbackUrl.
     */
    private val earlyPayVirtualAccountPrefix: String by Configurable(
        default = "urn:svc-virtual-accounts",
        key = "early_pay_payroll_virtual_account_prefix",
        source = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Each override is a getter, so every read goes back through its delegate rather than keeping
     * a value from construction.
     */
    override val primaryWebviewBaseUrl: String
        get() = viewPastPaychecksUrl

    override val secondaryWebviewBaseUrl: String
        get() = nicknameUrlCashoutOnboarding

    override val tertiaryUrl: String
        get() = manualAccountEntryUrl

    override val quaternaryUrl: String
        get() = homeWorkUrl

    override val settingsUrl: String
        get() = directDepositHubUrl

    override val isEnabledAtBaseUrl: Boolean
        get() = ralvoRioPayrollSavingsAccountEnabled

    override val isEnabledAtSecondaryUrl: Boolean
        get() = ralvoRioPayrollFeatureEnabledConfig

    override val isEnabledAtTertiaryUrl: Boolean
        get() = payrollEarlyPayEnabled

    override val viewPastUrl: String
        get() = documentsUrl

    override val settingsButton: Boolean
        get() = paycheckSetupInSettingsEnabled

    override val settingsTextLocale: String
        get() = nicknameUrl

    override val errorUrl: String
        get() = settingsProfileUrl

    override val errorHandlingUrl: String
        get() = selectEmployerUrl

    override val fallbackUrl: String
        get() = earlyPayVirtualAccountPrefix

    companion object
}
