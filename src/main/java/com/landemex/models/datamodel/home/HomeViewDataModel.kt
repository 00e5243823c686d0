package com.landemex.models.datamodel.home

import com.landemex.core.ActiveHours
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object HomeViewDataModel {
    val militaryFetchNetwork: Boolean by Configurable(
        variableKey = "imp_military_fetchNetwork",
        configurationSourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = false
    )

    /**
     * Terms of service are never shown during Espresso tests.
     */
    fun shouldShowTermsOfService(): Boolean =
        if (ActiveHours.getInstance().isEspressoTest) false
        else showTermsOfService

    // ------------------------------------------------------------------------- Home State
    private val showTermsOfService: Boolean by Configurable(
        variableKey = "core_termsOfService_enabled",
        configurationSourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = false
    )

    // ------------------------------------------------------------------------- Intercepts
    /**
     * Remote config variant indicating whether intercepts should be refreshed when the home
     * screen loads.
     */
    var defaultRefreshInterceptsOnHomescreenLoad = false
    /**
     * There is no defaultValue here. The lambda reads defaultRefreshInterceptsOnHomescreenLoad
     * when invoked, so changes to that var are picked up by later calls.
     */
    val refreshInterceptsOnHomescreenLoad: Boolean by Configurable(
        variableKey = "bco_intercepts_refreshOnHomescreenLoad",
        configurationSourceType = ConfigurationSourceType.DynamicContent,
        provider = { defaultRefreshInterceptsOnHomescreenLoad }
    )

    // ------------------------------------------------- Restore Date Popup Remote Config Variables
    val calendarPopupCopy: String by Configurable(
        variableKey = "imp_calendar_restoreDatePopupCopy",
        configurationSourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "NEXT DEBIT: "
    )
    val calendarPopupCopyDaysToShow: Int by Configurable(
        variableKey = "imp_calendar_restoreDatePopupDaysToShow",
        configurationSourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = 3
    )
}
