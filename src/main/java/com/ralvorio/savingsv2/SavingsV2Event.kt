package com.ralvorio.savingsv2

/**
 * Events that the savings V2 screens hand to the flow-wide [SavingsV2ViewModel].
 */
sealed class SavingsV2Event {
    /** The error modal of a screen was closed by its primary button. */
    data object CreateJarModalDismissed : SavingsV2Event()

    /** The user asked to change the employer shown in the employer info section. */
    data object OnChangeEmployerClick : SavingsV2Event()
}
