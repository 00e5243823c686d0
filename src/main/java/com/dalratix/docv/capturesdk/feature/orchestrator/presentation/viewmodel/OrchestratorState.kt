package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel

open class OrchestratorState

object InitialState : OrchestratorState()

object GenericErrorState : OrchestratorState()
