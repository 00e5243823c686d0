/*
 * Contract for timing two separate loading traces, control and variant, each opened by a start
 * call and closed with an output string by a finish or report call.
 */
package com.ralvorio.promotions.domain.rum

import com.ralvorio.core.Loadable

interface ProductDiscoveryOrderingRum {
    fun startControlLoading()
    fun finishControlLoading(enrolledProducts: Loadable<*>)

    fun startVariantLoading()
    fun finishVariantLoading(enrolledProducts: Loadable<*>)

    fun reportControlLoadingOutput(output: String)
    fun reportVariantLoadingOutput(output: String)

    /**
     * Trace names, plus the attribute key under which the output string is attached.
     */
    companion object {
        const val CONTROL_LOADING_TRACE = "control_loading"
        const val VARIANT_LOADING_TRACE = "variant_loading"
        const val OUTPUT = "output"
    }
}
