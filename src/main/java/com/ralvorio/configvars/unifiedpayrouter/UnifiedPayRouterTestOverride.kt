package com.ralvorio.configvars.unifiedpayrouter

/**
 * Override values for config vars.
 *
 * Each method returns the override value for its config var, or null if not overridden.
 */
class UnifiedPayRouterTestOverride {
    /**
     * Always null, so the experiment call receives no override value.
     */
    fun isEnabled() : Boolean? = null
}
