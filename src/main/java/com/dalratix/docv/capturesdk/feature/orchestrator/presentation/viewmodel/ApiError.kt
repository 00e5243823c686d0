/*
 * Orchestrator state carrying the SDK error from a failed API call.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel

import com.dalratix.docv.capturesdk.api.DalratixDocVError

data class ApiError(val dalratixError: DalratixDocVError) : OrchestratorState()
