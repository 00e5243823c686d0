/*
 * Records control and variant loading as two independent traces on one trace manager created under
 * a fixed name. Each trace has its own flag. A start call opens its trace only while the flag is
 * false, then sets it. A report call stops the trace with an output attribute only while the flag
 * is true, then clears it. Finish calls turn the loading value into an output string and go
 * through the report call, so a finish without an earlier start does nothing.
 */
package com.ralvorio.promotions.domain.rum

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.platform.services.rum.ContextRumTraceManager

class ProductDiscoveryOrderingRumImpl(
    rumTraceManagerFactory: ContextRumTraceManager.Factory,
) : ProductDiscoveryOrderingRum {

    private val rumTraceManager = rumTraceManagerFactory.create("product_discovery_ordering")

    private var controlLoadingActive = false
    private var variantLoadingActive = false

    override fun startControlLoading() {
        if (controlLoadingActive) return
        rumTraceManager.startTraceWithAttributes(ProductDiscoveryOrderingRum.CONTROL_LOADING_TRACE, emptyMap())
        controlLoadingActive = true
    }

    override fun finishControlLoading(enrolledProducts: Loadable<*>) {
        // Only a Result.Failure yields "failure"; any other value, loading or success alike, is
        // reported as "hidden".
        val output = if (enrolledProducts is Result.Failure) "failure" else "hidden"
        reportControlLoadingOutput(output)
    }

    override fun startVariantLoading() {
        if (variantLoadingActive) return
        rumTraceManager.startTraceWithAttributes(ProductDiscoveryOrderingRum.VARIANT_LOADING_TRACE, emptyMap())
        variantLoadingActive = true
    }

    override fun finishVariantLoading(enrolledProducts: Loadable<*>) {
        val output = if (enrolledProducts is Result.Failure) "failure" else "hidden"
        reportVariantLoadingOutput(output)
    }

    override fun reportControlLoadingOutput(output: String) {
        if (!controlLoadingActive) return
        rumTraceManager.stopTraceWithAttributes(
            ProductDiscoveryOrderingRum.CONTROL_LOADING_TRACE,
            mapOf(ProductDiscoveryOrderingRum.OUTPUT to output),
        )
        controlLoadingActive = false
    }

    override fun reportVariantLoadingOutput(output: String) {
        if (!variantLoadingActive) return
        rumTraceManager.stopTraceWithAttributes(
            ProductDiscoveryOrderingRum.VARIANT_LOADING_TRACE,
            mapOf(ProductDiscoveryOrderingRum.OUTPUT to output),
        )
        variantLoadingActive = false
    }
}
