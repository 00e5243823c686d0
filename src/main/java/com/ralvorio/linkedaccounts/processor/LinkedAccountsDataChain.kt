/*
 * Mutable holder wrapping one processed data snapshot, whose reference can be replaced.
 */
package com.ralvorio.linkedaccounts.processor

internal class LinkedAccountsDataChain(var data: ProcessedLinkedAccountsData) {

  companion object
}
