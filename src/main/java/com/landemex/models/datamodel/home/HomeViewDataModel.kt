/*
 * Exposes home-screen settings as delegated configuration properties: a military network-fetch
 * flag, a terms-of-service switch, an intercept-refresh flag and restore-date popup copy. The
 * terms-of-service value is private and read only through shouldShowTermsOfService, which returns
 * false during Espresso tests without consulting it.
 */
package com.landemex.models.datamodel.home

import com.landemex.core.ActiveHours
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object HomeViewDataModel {
    val militaryFetchNetwork: Boolean by Configurable(
        false,
        "imp_military_fetchNetwork",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Terms of service are never shown during Espresso tests.
     */
    fun shouldShowTermsOfService(): Boolean =
        if (ActiveHours.getInstance().isEspressoTest) false
        else showTermsOfService

    // ------------------------------------------------------------------------- Home State
    private val showTermsOfService: Boolean by Configurable(
        false,
        "core_termsOfService_enabled",
        ConfigurationSourceType.DynamicContent
    )

    // ------------------------------------------------------------------------- Intercepts
    /**
     * Remote config variant indicating whether intercepts should be refreshed when the home
     * screen loads.
     */
    var defaultRefreshInterceptsOnHomescreenLoad = false
    /**
     * The default is a lambda reading the public var defaultRefreshInterceptsOnHomescreenLoad, so
     * a value assigned to that var is what the lambda returns when invoked.
     */
    val refreshInterceptsOnHomescreenLoad: Boolean by Configurable(
        { defaultRefreshInterceptsOnHomescreenLoad },
        "bco_intercepts_refreshOnHomescreenLoad",
        ConfigurationSourceType.DynamicContent
    )

    // ------------------------------------------------- Restore Date Popup Remote Config Variables
    val calendarPopupCopy: String by Configurable(
        "NEXT DEBIT: ",
        "imp_calendar_restoreDatePopupCopy",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Integer companion to calendarPopupCopy, defaulting to 3.
     */
    val calendarPopupCopyDaysToShow: Int by Configurable(
        3,
        "imp_calendar_restoreDatePopupDaysToShow",
        ConfigurationSourceType.DynamicContent
    )
}
