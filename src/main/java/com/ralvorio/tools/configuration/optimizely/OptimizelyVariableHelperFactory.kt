/*
 * Turns an Optimizely client into a variable helper; the empty companion lets extensions attach.
 */
package com.ralvorio.tools.configuration.optimizely

import com.optimizely.ab.android.sdk.OptimizelyClient

interface OptimizelyVariableHelperFactory {

    fun createHelper(client: OptimizelyClient): OptimizelyVariableHelperImpl

    companion object
}
