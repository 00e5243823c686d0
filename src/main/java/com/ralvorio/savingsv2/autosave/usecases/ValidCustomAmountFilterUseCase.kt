/*
 * Declares an empty interface with no members.
 */
package com.ralvorio.savingsv2.autosave.usecases

interface ValidCustomAmountFilterUseCase {
}
