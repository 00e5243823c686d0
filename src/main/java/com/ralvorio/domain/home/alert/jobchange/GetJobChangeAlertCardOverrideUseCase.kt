/*
 * Supplies the copy for the job change alert card.
 */
package com.ralvorio.domain.home.alert.jobchange

interface GetJobChangeAlertCardOverrideUseCase {
    operator fun invoke(): JobChangeAlertCardOverride
}
