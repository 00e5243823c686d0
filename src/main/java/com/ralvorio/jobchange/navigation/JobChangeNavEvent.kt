package com.ralvorio.jobchange.navigation

import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation

/**
 * The steps of the job change flow; JobChangeHomeActivity shows the screen or starts the flow that
 * each one names.
 */
sealed class JobChangeNavEvent {
    object GoToEntryScreen : JobChangeNavEvent()
    object GoToVerifyBankAccountScreen : JobChangeNavEvent()
    class GoToOCRScanScreen : JobChangeNavEvent()
    object GoToNextPayDateScreen : JobChangeNavEvent()
    object GoToUploadBankTransactionEntryScreen : JobChangeNavEvent()
    internal class GoToJobChangeSupportScreen(val variation: JobChangeContactSupportVariation) : JobChangeNavEvent()
    object GoToJobChangeCompletionScreen : JobChangeNavEvent()
    object GoToDDAStoppedSendingPayCheckScreen : JobChangeNavEvent()
    object GoToSameEmployerDDAScreen : JobChangeNavEvent()
    object GoToSameEmployerLBAScreen : JobChangeNavEvent()
    object LaunchRemoveEmployerFlow : JobChangeNavEvent()
    object LaunchNewEmployerFlow : JobChangeNavEvent()
    object LaunchRestoreAndRecoveryFlow : JobChangeNavEvent()
    object LaunchNewBankConnectionFlow : JobChangeNavEvent()
    object LaunchUploadBankTransactionFlow : JobChangeNavEvent()
    object LaunchSupportChat : JobChangeNavEvent()
    object GoBack : JobChangeNavEvent()
    object NavigateUp : JobChangeNavEvent()
    object Exit : JobChangeNavEvent()
    object ExitFlow : JobChangeNavEvent()
    object Nothing : JobChangeNavEvent()
}
