package com.ralvorio.data.home.alert.jobchange

/**
 * Use Case que nos permite obtener el override de la información que
 * mostraríamos en el card para el Job Change Feature.
 */
interface GetJobChangeAlertCardOverrideUseCase {
    /**
     * The result is nullable, so callers must handle having no override.
     */
    operator fun invoke(): JobChangeAlertCardOverride?
}
