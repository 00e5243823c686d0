package com.ralvorio.card.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.data.card.repos.pcicard.PciCardRepository

class SetATMPinUseCaseImpl(
    private val pciCardRepository: PciCardRepository,
    private val shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCase,
) : SetATMPinUseCase {
    override suspend fun execute(pin: String, confirmPin: String): Result<Unit> {
        // The step-up flag is read on every call, so the endpoint is chosen per request; pin and
        // confirmPin are passed on as given.
        return if (shouldUseStepUpEndpointForNonDebitUseCase.execute()) {
            pciCardRepository.setPinWithStepUp(pin, confirmPin)
        } else {
            pciCardRepository.setPin(pin, confirmPin)
        }
    }
}
