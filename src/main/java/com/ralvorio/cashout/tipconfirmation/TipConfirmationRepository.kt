/*
 * Declares a repository interface with no members for implementations to provide.
 */
package com.ralvorio.cashout.tipconfirmation

interface TipConfirmationRepository {
}
