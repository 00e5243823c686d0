package com.ralvorio.authentication.usl

/**
 * What [CustomTabsRelationshipValidator] reports: nothing yet, or whether the client and the server
 * were found related.
 */
sealed class CustomTabsRelationshipEvent {
    data object None : CustomTabsRelationshipEvent()

    data object Success : CustomTabsRelationshipEvent()

    data object Failure : CustomTabsRelationshipEvent()
}
