package com.ralvorio.card.usecase

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.data.card.repos.pcicard.PciCardRepository

class SetATMPinUseCaseImpl(
    private val pciCardRepository: PciCardRepository,
    private val shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCase,
) : SetATMPinUseCase {
    override suspend fun execute(cardToken: String, pin: String): Try<*> {
        // The step-up flag is read on every call, so the endpoint is chosen per request; a null
        // flag takes the plain endpoint.
        return if (shouldUseStepUpEndpointForNonDebitUseCase.execute() == true) {
            pciCardRepository.setPinPciCardV2(cardToken, pin)
        } else {
            pciCardRepository.setPinPciCard(cardToken, pin)
        }
    }
}
