/*
 * Declares where jar closure can navigate. Every target is a payload-free object except
 * NavigateToViewJar, which carries a jar id and a closure state.
 */
package com.ralvorio.savingsv2.jarclosure

sealed interface JarClosureNavigationEvent {

    data object GoBack : JarClosureNavigationEvent
    data object GoToHelpCenter : JarClosureNavigationEvent

    data object GoToJarClosureBalance : JarClosureNavigationEvent
    data object NavigateToHome : JarClosureNavigationEvent

    data object LaunchLinkBankFlow : JarClosureNavigationEvent

    data class NavigateToViewJar(
        val jarId: String,
        val closureState: ClosureState
    ) : JarClosureNavigationEvent {

        /**
         * The two values share their names with the two pending-transaction subclasses of
         * JarClosureUiState.
         */
        enum class ClosureState {
            PendingTransactionsWithBalance,
            PendingTransactionsNoBalance
        }
    }
}
