/*
 * Rewrites the copy and button of a home account error card based on the user's home state. The
 * first matching case wins, in this order: the ABC experiment, job-change home states,
 * no-earnings-resource states, the no-earnings-but-otherwise-good GPS state, and then the max
 * boost states. The no-earnings copy comes from a dynamic-content configuration value, with a
 * built-in default held in the companion object. Nearly every path ends by attaching payroll
 * analytics flags to the model that is returned.
 */
package com.ralvorio.data.home.alert

import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.JobChangeFeatureVariant
import com.ralvorio.data.home.mappers.PlaceholderMapper
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.usecase.IsABCEnabledUseCase
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class AlertCardOverrideUseCase constructor(
    private val locationHelper: LocationHelper,
    private val homeStringConfigVars: HomeStringConfigVars,
    private val getJobChangeAlertCardOverrideUseCaseImpl: GetJobChangeAlertCardOverrideUseCase,
    private val maxBoostConfigVars: MaxBoostConfigVars,
    private val getJobChangeHomeStateOverrideUseCase: GetJobChangeHomeStateOverrideUseCase,
    private val jobChangeFeatureVariantUseCase: CheckJobChangeFeatureVariantUseCase,
    private val isABCEnabledUseCase: IsABCEnabledUseCase,
    private val abcConfigVars: ABCConfigVars
){
    companion object {
        /**
         * This is a var read inside the lambda passed to Configurable below, so the lambda returns
         * whatever value it holds at the moment it is called.
         */
        var noEarningsResourceOverrideDefault = AlertCardOverrideModel(
            alertType = "message_with_button",
            buttonAction = "app_link",
            buttonText = "Resolve",
            messageHeadline = "Setup your earnings.",
            messageSubhead = "We are not able to track your earnings. Resolve to make sure every hour you work is counted.",
            buttonEnabled = true,
            appLink = "earnings"
        )
    }

    /**
     * A delegated property bound to a dynamic-content key; the TypeToken tells Gson to deserialize
     * that key's value into an AlertCardOverrideModel.
     */
    private val noEarningsResourceOverride: AlertCardOverrideModel by Configurable(
        { noEarningsResourceOverrideDefault },
        "home_alert_card_override_no_earnings_resource_found",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<AlertCardOverrideModel>() {}.type
    )

    /**
     * Returns null only when the home state is a max boost state and max boost is enabled. An
     * invalid no-earnings override returns errorModel without analytics. Every other path returns
     * a copy with analyticParamsExtra set.
     */
    fun execute(errorModel: AccountErrorComponentModel,
                placeholderMap: Map<String, String>,
                homeApiDto: HomeApiDto,
                isPayrollUser: Boolean): AccountErrorComponentModel? {
        var accountErrorComponentModelOverridden = errorModel
        // the ABC override takes precedence over all other overrides
        val homeStateData = (homeApiDto.userHomeState as? UserState.Data)?.data
        val products = homeStateData?.products
        // Falls back to false whenever the enrollment data or its funnel summaries are missing.
        val hasCompletedCashOutProduct = homeStateData?.productEnrollment?.funnelSummaries?.let {
            it.hasCashOutWithStatus(ProductEnrollmentFunnelSummary.Status.Completed)
        } ?: false
        val showMainAbcExperimentCopy = products != null &&
            isABCEnabledUseCase.execute(products, hasCompletedCashOutProduct)
        if (showMainAbcExperimentCopy) {
            // Clears the title and joins the configured ABC title and message with a single space.
            // For example, "Hi" and "Try it" become "Hi Try it". buttonExtra is cleared because
            // the intercept action needs no link.
            accountErrorComponentModelOverridden = accountErrorComponentModelOverridden.copy(
                errorType = "error_with_button",
                title = "",
                message = abcConfigVars.homeAlertTileTitle + " " + abcConfigVars.homeAlertTileMessage,
                buttonText = abcConfigVars.homeAlertTileCta,
                buttonAction = "show_abc_intercept",
                buttonExtra = null,
                isResolveIssues = false)
        } else if (errorModel.homeState in getJobChangeHomeStateOverrides(
                errorModel.homeState, homeApiDto, isPayrollUser)) {
            // Reached only when the error's home state is in the list that
            // getJobChangeHomeStateOverrides returns. Only buttonText goes through the
            // placeholders; the title and message are used exactly as the override supplies them.
            val override = getJobChangeAlertCardOverrideUseCaseImpl()
            accountErrorComponentModelOverridden = accountErrorComponentModelOverridden.copy(
                errorType = "error_with_button",
                title = override.title,
                message = override.message,
                buttonText = PlaceholderMapper.populatePlaceHolders(override.buttonText, placeholderMap),
                buttonAction = "app_link",
                buttonExtra = override.buttonExtra,
                isResolveIssues = false)
        } else if (errorModel.homeState in EarningsConfigVars.alertNoEarningsResourceHomeStates) {
            // If the configured override fails isValid, the method returns at once. The card keeps
            // its original copy and receives no analytics params.
            val override =
                noEarningsResourceOverride.takeIf { it.isValid() } ?: return accountErrorComponentModelOverridden

            // isResolveIssues is true only when the configured buttonAction is exactly
            // "show_issue_resolver". The appLink value becomes buttonExtra.
            accountErrorComponentModelOverridden = accountErrorComponentModelOverridden.copy(
                errorType = noEarningsResourceOverride.alertType,
                title = PlaceholderMapper.populatePlaceHolders(override.messageHeadline, placeholderMap),
                message = PlaceholderMapper.populatePlaceHolders(override.messageSubhead, placeholderMap),
                buttonText = PlaceholderMapper.populatePlaceHolders(override.buttonText, placeholderMap),
                buttonAction = override.buttonAction,
                buttonExtra = override.appLink,
                isResolveIssues = override.buttonAction == "show_issue_resolver")
        } else if (errorModel.homeState == homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsName) {
            // This only changes the copy when the GPS-required experiment flag is on.
            accountErrorComponentModelOverridden = handleNoEarningsButOtherwiseGoodV2GpsRequired(accountErrorComponentModelOverridden)
        } else if (errorModel.homeState == maxBoostConfigVars.employerMaxBoostRequestHomeStates ||
                   errorModel.homeState == maxBoostConfigVars.employerMaxBoostReceivedHomeState) {
            // When max boost is enabled, returning null drops the card entirely. When it is
            // disabled, the model passes through unchanged except for the analytics.
            if (maxBoostConfigVars.employerMaxBoostEnabled) return null
        }
        // Whichever branch ran, the payroll flags are added as analytics params.
        return accountErrorComponentModelOverridden.copy(
            analyticParamsExtra = getJobChangeAnalyticsParamsExtra(
                homeApiDto, isPayrollUser))
    }

    /**
     * When the no-earnings-but-otherwise-good V2 GPS required experiment is enabled, we update
     * the error model copy based on the customers location access status in this method.
     */
    private fun handleNoEarningsButOtherwiseGoodV2GpsRequired(
        accountErrorComponentModel: AccountErrorComponentModel,
    ): AccountErrorComponentModel {
        // With the experiment off, the model is returned unchanged.
        if (!homeStringConfigVars.noEarningsButOtherwiseGoodV2GpsRequiredExperimentEnabled) {
            return accountErrorComponentModel
        }
        // Both checks must pass for the location-enabled copy. Fine permission granted but
        // location services switched off still gives the disabled copy.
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


    private fun getJobChangeHomeStateOverrides(
        errorModelHomeState: String,
        homeapiDto: HomeApiDto,
        isPayrollUser: Boolean,
    ): List<String> {

        // Payroll users get an empty list, so the job-change branch in execute never matches for
        // them.
        if (isPayrollUser) return emptyList()

        val inputParams = CheckJobChangeFeatureVariantUseCase.InputParam.create(homeapiDto)
        // The Control variant also yields an empty list; any other variant asks the override use
        // case for the states tied to this home state.
        return when (jobChangeFeatureVariantUseCase(inputParams)) {
            JobChangeFeatureVariant.Control -> emptyList()
            else -> getJobChangeHomeStateOverrideUseCase(errorModelHomeState)
        }
    }


    private fun getJobChangeAnalyticsParamsExtra(
        homeApiDto: HomeApiDto,
        isPayrollUser: Boolean,
    ): Map<String, Boolean> {
        // Builds the same InputParam that the variant check uses. A non-payroll user with only DDA
        // payroll set up gives isDDAPayrollSetup=true, isPayrollUser=false and the other three
        // flags false, assuming those are the values InputParam derives.
        val inputParams = CheckJobChangeFeatureVariantUseCase.InputParam.create(homeApiDto)
        val ddaPayrollSetup = inputParams.isDDAPayrollSetup
        val ddaPayrollActive = inputParams.isDDAPayrollActive
        val lbaPayrollSetup = inputParams.isLBAPayrollSetup
        val lbaPayrollActive = inputParams.isLBAPayrollActive
        return mapOf(
            "isDDAPayrollSetup" to ddaPayrollSetup,
            "isDDAPayrollActive" to ddaPayrollActive,
            "isLBAPayrollSetup" to lbaPayrollSetup,
            "isLBAPayrollActive" to lbaPayrollActive,
            "isPayrollUser" to isPayrollUser
        )
    }
}
