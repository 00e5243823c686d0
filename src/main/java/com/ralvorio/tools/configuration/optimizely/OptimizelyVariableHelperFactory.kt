package com.ralvorio.tools.configuration.optimizely

import com.optimizely.ab.android.sdk.a

interface OptimizelyVariableHelperFactory {

    /**
     * Returns the concrete helper type, not the OptimizelyVariableHelper interface.
     */
    fun createHelper(client: a): OptimizelyVariableHelperImpl

    companion object
}
