/*
 * One factory with two modes, chosen by which constructor runs: consent mode builds
 * ConsentViewModel, and orchestrator mode builds OrchestratorViewModelImpl. Each constructor sets
 * factoryType and stores its two arguments untyped. create then casts them back according to that
 * mode.
 */
package com.dalratix.docv.capturesdk.feature.consent.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.optimizely.ab.android.user_profile.c
import com.dalratix.docv.capturesdk.common.logger.Logger
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponent
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorViewModel
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorViewModelImpl
import com.dalratix.docv.capturesdk.models.ConsentModuleModel

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * The consent constructor sets 0 and the orchestrator constructor sets 1. create treats any
     * value other than 0 as orchestrator mode.
     */
    private val factoryType: Int

    /**
     * These are typed Any so both constructors can share the fields. Their real types depend on
     * factoryType.
     */
    private val firstArg: Any
    private val secondArg: Any
    constructor(userProfile: c, consentModuleModel: ConsentModuleModel) {
        factoryType = 0
        firstArg = userProfile
        secondArg = consentModuleModel
    }

    constructor(application: Application, orchestratorComponent: OrchestratorComponent) {
        factoryType = 1
        firstArg = application
        secondArg = orchestratorComponent
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (factoryType) {
            0 -> {
                // This passes when the requested class is ConsentViewModel or one of its
                // supertypes, such as ViewModel.
                if (modelClass.isAssignableFrom(ConsentViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return ConsentViewModel(
                        firstArg as c,
                        secondArg as ConsentModuleModel
                    ) as T
                }
            }
            else -> {
                Logger.logVerbose("SDLT_OVM_F", "OrchestratorVMFactory create")
                // This check runs the other way: the requested class must be OrchestratorViewModel
                // or a subtype of it.
                if (OrchestratorViewModel::class.java.isAssignableFrom(modelClass)) {
                    @Suppress("UNCHECKED_CAST")
                    return OrchestratorViewModelImpl(
                        firstArg as Application,
                        secondArg as OrchestratorComponent
                    ) as T
                }
            }
        }
        // This is reached when the requested class fails the check for the current mode, for
        // example asking a consent-mode factory for OrchestratorViewModel.
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
