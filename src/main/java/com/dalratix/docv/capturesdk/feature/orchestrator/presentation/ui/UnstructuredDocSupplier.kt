/*
 * Supplies lazily created values for the fragment, chosen by the integer `action`. Action 0 builds
 * an EventTracker from the repository reached through the orchestrator activity's component graph.
 * Any other action reads the UnstructuredModuleModel from the fragment arguments. The return type
 * is Any?, so the caller casts the value.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.ui.text.font.o
import com.dalratix.docv.capturesdk.common.analytics.EventTracker
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponentImpl
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel
import kotlinx.coroutines.A

/**
 * Supplier for UnstructuredDocFragment lazy properties.
 */
internal class UnstructuredDocSupplier(
    private val fragment: UnstructuredDocFragment,
    private val action: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (action) {
        // The casts throw if the host activity is not an OrchestratorActivity or its component is
        // not an OrchestratorComponentImpl.
        0 -> EventTracker(
            ((fragment.requireActivity() as OrchestratorActivity)
                .orchestratorComponent() as OrchestratorComponentImpl)
                .activityComponent.sdkComponent.repositoryModule().repository.value,
            o(A.b, 2)
        )

        else -> {
            // Missing arguments or a missing "model" entry yield null. API 33+ uses the typed
            // getParcelable, while older releases use the untyped one with a safe cast, so a
            // parcelable of another type also yields null.
            fragment.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("model", UnstructuredModuleModel::class.java)
                } else {
                    arguments.getParcelable<Parcelable>("model") as? UnstructuredModuleModel
                }
            }
        }
    }
}
