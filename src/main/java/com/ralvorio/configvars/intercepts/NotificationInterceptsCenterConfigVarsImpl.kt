/*
 * Backs the four intercept settings with private DynamicContent Configurables, each Boolean switch
 * declared just before the map it pairs with. The map Configurables pass an empty map as their
 * first argument along with a Gson TypeToken type. This keeps the full Map<String,
 * InterceptOverride> type available at runtime despite erasure. Every property reads through its
 * delegate on each access.
 */
package com.ralvorio.configvars.intercepts

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class NotificationInterceptsCenterConfigVarsImpl : NotificationInterceptsCenterConfigVars {
    private val ralvorioPayrollOverrideMapEnabledConfig = Configurable(
        false,
        "ralvorio_payroll_intercept_override_map_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Each delegated property must come after its Configurable because the delegate expression is
     * evaluated during construction.
     */
    override val ralvorioPayrollOverrideMapEnabled by ralvorioPayrollOverrideMapEnabledConfig

    /**
     * The anonymous TypeToken subclass captures the generic arguments, which Map::class alone
     * would not carry.
     */
    private val ralvorioPayrollOverrideMapConfig = Configurable(
        mapOf<String, NotificationInterceptsCenterConfigVars.InterceptOverride>(),
        "ralvorio_payroll_intercept_override_map",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, NotificationInterceptsCenterConfigVars.InterceptOverride>>() {}.type
    )

    override val ralvorioPayrollOverrideMap by ralvorioPayrollOverrideMapConfig

    private val cashoutLinkOverrideMapEnabledConfig = Configurable(
        false,
        "cashout_link_intercept_override_map_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val cashoutLinkOverrideMapEnabled by cashoutLinkOverrideMapEnabledConfig

    private val cashoutLinkOverrideMapConfig = Configurable(
        mapOf<String, NotificationInterceptsCenterConfigVars.InterceptOverride>(),
        "cashout_link_intercept_override_map",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, NotificationInterceptsCenterConfigVars.InterceptOverride>>() {}.type
    )

    override val cashoutLinkOverrideMap by cashoutLinkOverrideMapConfig
}
