/*
 * Announces workplace verification by publishing AppEvent.WorkplaceVerified to the app event
 * repository on every execute call, returning nothing and doing no checks first.
 */
package com.ralvorio.earnings.workemailverification.usecase

import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository

internal class EmitWorkplaceVerifiedEventUseCaseImpl(
    private val appEventRepository: AppEventRepository,
) : EmitWorkplaceVerifiedEventUseCase {

    override fun execute() {
        appEventRepository.publishEvent(AppEvent.WorkplaceVerified)
    }
}
