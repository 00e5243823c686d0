/*
 * Lists the app-wide events that travel through AppEventRepository, grouped loosely by feature
 * with comment headers. Publishers and collectors share these constants and compare against them.
 * Renaming or removing one therefore affects every emitter and every when-branch or equality check
 * that names it, while adding one requires collectors to opt in.
 */
package com.ralvorio.data.app.models

enum class AppEvent {
    //Banked EWA
    BankedEwaDepositAccountCreated,
    BankedEwaKycCompleted,
    BankedEwaTransferInComplete,
    BankedEwaTransferOutComplete,

    //Bash
    BashSettingsChanged,

    DebitCardRemoved,
    DebitCardUpdated,
    DebitRescheduleSuccessful,
    DepositAccountCreated,
    ManualPayrollSetupConfirmed,
    DisableInstantEarnings,
    EarlyPaySuccessful,
    EarlyPaySignupCompleted,
    RalvoRioCardSignupCompleted,
    PullToRefreshRequested,
    FunnelCashoutStateRefreshRequested,
    TipYourselfSignupCompleted,
    TransferOutFirstCompleted,
    TransferOutSubsequentCompleted,
    RalvoRioCardActivated,
    DiscoveryPageRequested,
    CashOutSignupCompleted,
    JobChangeCompleted,
    CashOutCompleted,
    NewHomeIntentReceived,
    PersonalAddressUpdated,
    BankConnectionChanged,
    CardSettingsChanged,
    RalvoRioCardFunnelStarted,
    WorkplaceVerified,
}
