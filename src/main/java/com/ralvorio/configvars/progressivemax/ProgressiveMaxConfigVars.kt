/*
 * Exposes a single yes-or-no check for the progressive max feature.
 */
package com.ralvorio.configvars.progressivemax

interface ProgressiveMaxConfigVars {
    fun isProgressiveMaxFeatureEnabled(): Boolean
}
