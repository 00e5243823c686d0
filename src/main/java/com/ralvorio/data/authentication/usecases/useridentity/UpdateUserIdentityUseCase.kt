/*
 * Contract for storing a new identity string, where null is an accepted input.
 */
package com.ralvorio.data.authentication.usecases.useridentity

interface UpdateUserIdentityUseCase {
    fun update(identity: String?)
}
