/*
 * Rewrites the home screen's account error card to suit its home state, then attaches payroll
 * flags for analytics. Of four branches, only the first whose state test matches runs. The job
 * change branch asks the variant resolver and the home state override use case whether the state
 * qualifies, then takes its copy from the job change alert card override. The no-earnings branch
 * reads a remote-configured model, with a default in the companion. The V2 GPS branch picks copy
 * by location access, and a max boost state can drop the card entirely.
 */
package com.ralvorio.domain.home.alert

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.home.mappers.PlaceholderMapper
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.JobChangeFeatureVariant
import com.ralvorio.domain.home.alert.winback.CheckWelcomeBackFunnelCashoutEligibilityUseCase
import com.ralvorio.domain.home.alert.winback.CheckWinBackEligibilityUseCase
import com.ralvorio.domain.home.alert.winback.GetWinBackAlertCardOverrideUseCase
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * jobChangeFeatureVariantUseCase is a plain constructor parameter, not a property; variant
 * resolution in this class goes through the companion's static resolveVariant instead.
 */
class AlertCardOverrideUseCase(
    private val locationHelper: LocationHelper,
    private val homeStringConfigVars: HomeStringConfigVars,
    private val getJobChangeAlertCardOverrideUseCaseImpl: GetJobChangeAlertCardOverrideUseCase,
    private val maxBoostConfigVars: MaxBoostConfigVars,
    private val getJobChangeHomeStateOverrideUseCase: GetJobChangeHomeStateOverrideUseCase,
    jobChangeFeatureVariantUseCase: CheckJobChangeFeatureVariantUseCase,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val getWinBackAlertCardOverrideUseCase: GetWinBackAlertCardOverrideUseCase,
    private val checkWinBackEligibilityUseCase: CheckWinBackEligibilityUseCase,
    private val checkWelcomeBackFunnelCashoutEligibilityUseCase: CheckWelcomeBackFunnelCashoutEligibilityUseCase,
    private val welcomeBackConfigVars: WelcomeBackConfigVars,
    private val firstCashoutConfigVars: FirstCashoutConfigVars,
) {

    companion object {
        /**
         * Handed to the Configurable delegate below as its default provider; all its strings are
         * non-blank, so it passes hasNonBlankFields, and its app_link action yields
         * isResolveIssues false.
         */
        private val noEarningsOverride = AlertCardOverrideModel(
            alertType = "message_with_button",
            buttonText = "Resolve",
            messageHeadline = "Setup your earnings.",
            messageSubhead = "We are not able to track your earnings. Resolve to make sure every hour you work is counted.",
            buttonEnabled = true,
            buttonAction = "app_link",
            appLink = "earnings"
        )

        /**
         * Creates a map containing payroll-related flags from HomeApiDto and isPayrollUser
         */
        private fun getPayrollFlags(homeDto: HomeApiDto, isPayrollUser: Boolean): Map<String, Boolean> {
            // Reuses the job change input mapping, so these four flags match what resolveVariant
            // sees for the same dto; each is false when the matching dto state is not Data or a
            // nested value is null.
            val userFacingContextEngineMessage = CheckJobChangeFeatureVariantUseCase.InputParam.fromDto(homeDto)
            return mapOf(
                "isDDAPayrollSetup" to userFacingContextEngineMessage.isDDAPayrollSetup,
                "isDDAPayrollActive" to userFacingContextEngineMessage.isDDAPayrollActive,
                "isLBAPayrollSetup" to userFacingContextEngineMessage.isLBAPayrollSetup,
                "isLBAPayrollActive" to userFacingContextEngineMessage.isLBAPayrollActive,
                "isPayrollUser" to isPayrollUser,
            )
        }
    }

    /**
     * The TypeToken gives the deserializer the concrete AlertCardOverrideModel type for the
     * dynamic content value under this key.
     */
    private val noEarningsResourceOverride: AlertCardOverrideModel by
        Configurable(
            { noEarningsOverride },
            "home_alert_card_override_no_earnings_resource_found",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<AlertCardOverrideModel>() {}.type,
        )

    /**
     * Only the first matching branch applies, in this order: job change, no-earnings resource,
     * V2 GPS, max boost. Null is returned only for a max boost state while max boost is enabled.
     * Otherwise the result carries the payroll flags as analytics params.
     */
    fun execute(
        errorModel: AccountErrorComponentModel,
        placeholderMap: Map<String, String>,
        homeApiDto: HomeApiDto,
        isPayrollUser: Boolean,
    ): AccountErrorComponentModel? {
        // Starts as the input so unmatched states, and max boost with the feature off, still
        // return the original card plus flags; the blank-override early return below skips the
        // flags.
        var overridden = errorModel
        // The override list is either empty or the whole configured list, returned only when it
        // already holds this state. So this test is true only for non-payroll users outside
        // Control whose state is configured. Example: list ["a","b"], state "b", variant LBA gives
        // ["a","b"], so the test is true.
        if (errorModel.homeState in getJobChangeHomeStateOverrides(errorModel.homeState, homeApiDto, isPayrollUser)) {
            // Only the button text gets placeholders; title and message are used as given, and
            // errorType and action are fixed.
            val override = getJobChangeAlertCardOverrideUseCaseImpl()
            overridden = overridden.copy(
                errorType = "error_with_button",
                title = override.title,
                message = override.message,
                buttonText = PlaceholderMapper.populatePlaceHolders(override.buttonText, placeholderMap),
                buttonAction = "app_link",
                buttonExtra = override.buttonExtra,
                isResolveIssues = false,
            )
        } else if (errorModel.homeState in EarningsConfigVars.alertNoEarningsResourceHomeStates) {
            // A remote override with a blank required field leaves the model unchanged.
            val override = noEarningsResourceOverride.takeIf { it.hasNonBlankFields() } ?: return overridden
            // Title, message and button text all get placeholders. buttonExtra is null when
            // appLink is absent, and isResolveIssues is true only for the show_issue_resolver
            // action.
            overridden = overridden.copy(
                errorType = override.alertType,
                title = PlaceholderMapper.populatePlaceHolders(override.messageHeadline, placeholderMap),
                message = PlaceholderMapper.populatePlaceHolders(override.messageSubhead, placeholderMap),
                buttonText = PlaceholderMapper.populatePlaceHolders(override.buttonText, placeholderMap),
                buttonAction = override.buttonAction,
                buttonExtra = override.appLink,
                isResolveIssues = override.buttonAction == "show_issue_resolver",
            )
        } else if (errorModel.homeState == homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsName) {
            // Returns the model unchanged unless the V2 GPS experiment flag is on.
            overridden = handleNoEarningsButOtherwiseGoodV2GpsRequired(overridden)
        } else if (errorModel.homeState == maxBoostConfigVars.employerMaxBoostRequestHomeStates ||
            errorModel.homeState == maxBoostConfigVars.employerMaxBoostReceivedHomeState
        ) {
            // With max boost disabled, control falls through and the card is returned unchanged
            // apart from the flags.
            if (maxBoostConfigVars.employerMaxBoostEnabled) return null
        }
        // analyticParamsExtra is replaced, not merged, with the payroll map on every path except
        // the null and blank-override returns.
        return overridden.copy(analyticParamsExtra = getPayrollFlags(homeApiDto, isPayrollUser))
    }

    /**
     * With the V2 GPS required experiment on, the copy follows the customer's location access.
     */
    private fun handleNoEarningsButOtherwiseGoodV2GpsRequired(
        accountErrorComponentModel: AccountErrorComponentModel,
    ): AccountErrorComponentModel {
        // Experiment off leaves title and message as they came.
        if (!homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsRequiredExperimentEnabled) {
            return accountErrorComponentModel
        }
        // Enabled copy needs both fine location permission and location services; if either is
        // missing, the disabled copy is used. Button fields are never touched here.
        return if (locationHelper.hasFineLocationPermission() && locationHelper.isLocationServicesEnabled()) {
            accountErrorComponentModel.copy(
                title = homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsRequiredLocationEnabledTitle,
                message = homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsRequiredLocationEnabledMessage,
            )
        } else {
            accountErrorComponentModel.copy(
                title = homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsRequiredLocationDisabledTitle,
                message = homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsRequiredLocationDisabledMessage,
            )
        }
    }

    /**
     * Returns the states eligible for the job change override, or empty when the user must not get
     * it.
     */
    private fun getJobChangeHomeStateOverrides(
        errorModelHomeState: String,
        homeApiDto: HomeApiDto,
        isPayrollUser: Boolean,
    ): List<String> {
        // Payroll users never get the job change override, so variant resolution is skipped for
        // them.
        if (isPayrollUser) return emptyList()
        val inputParams = CheckJobChangeFeatureVariantUseCase.InputParam.fromDto(homeApiDto)
        return when (CheckJobChangeFeatureVariantUseCase.resolveVariant(inputParams)) {
            // DDA and LBA are treated alike here; only Control turns the override off.
            JobChangeFeatureVariant.Control -> emptyList()
            else -> getJobChangeHomeStateOverrideUseCase(errorModelHomeState)
        }
    }
}
