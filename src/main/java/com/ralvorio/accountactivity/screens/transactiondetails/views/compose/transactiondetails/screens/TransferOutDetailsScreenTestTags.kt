/*
 * Declares an empty test tag holder for the outgoing transfer details screen.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

internal object TransferOutDetailsScreenTestTags
