/*
 * Builds dependency objects on demand. Each DependencyFactory is a no-argument function, and the
 * index passed to its constructor decides which object invoke creates. The companion holds eleven
 * ready instances for indices 0 to 10. Nothing is cached, so every invoke call builds a new
 * object.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import com.google.gson.Gson
import com.dalratix.docv.capturesdk.common.network.transport.RetrofitClients
import com.dalratix.docv.capturesdk.common.utils.VarianceCalculator
import com.dalratix.docv.capturesdk.common.utils.VarianceManager
import com.dalratix.docv.capturesdk.core.decision.DecisionEngine
import com.dalratix.docv.capturesdk.core.storage.StorageManager
import com.dalratix.docv.capturesdk.di.app.AppDependencyProvider
import com.dalratix.docv.capturesdk.di.app.GsonComponent
import com.dalratix.docv.capturesdk.feature.orchestrator.CaptureStateHolder
import com.dalratix.docv.capturesdk.feature.orchestrator.OrchestratorState
import kotlin.jvm.internal.Lambda

class DependencyFactory(private val index: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Indices 2 and 4 both build AppDependencyProvider(1). Index 10, and any index outside 0 to 9,
     * falls through to a new DecisionEngine.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> RetrofitClients()
            1 -> AppDependencyProvider(0)
            2 -> AppDependencyProvider(1)
            3 -> AppDependencyProvider(2)
            4 -> AppDependencyProvider(1)
            5 -> {
                val gson = Gson()
                GsonComponent(gson)
            }
            // data is set to null right after construction, before the instance is returned.
            6 -> StorageManager().apply { data = null }
            // Makes its own VarianceCalculator and AppDependencyProvider(3) on each call instead
            // of reusing objects from the other indices.
            7 -> VarianceManager(VarianceCalculator(), AppDependencyProvider(3))
            8 -> CaptureStateHolder()
            9 -> OrchestratorState()
            else -> DecisionEngine()
        }
    }

    companion object {
        val transportProvider = DependencyFactory(0)
        val retrofitProvider = DependencyFactory(1)
        val mixPanelProvider = DependencyFactory(2)
        val uploadProvider = DependencyFactory(3)
        val loggingProvider = DependencyFactory(4)
        val gsonProvider = DependencyFactory(5)
        val storageProvider = DependencyFactory(6)
        val varianceProvider = DependencyFactory(7)
        val orchestratorProvider = DependencyFactory(8)
        val orchestratorStateProvider = DependencyFactory(9)
        val decisionProvider = DependencyFactory(10)
    }
}
