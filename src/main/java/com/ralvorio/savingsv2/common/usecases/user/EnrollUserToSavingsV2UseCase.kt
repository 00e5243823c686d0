/*
 * Declares a suspend enrollment action that reports a boolean outcome.
 */
package com.ralvorio.savingsv2.common.usecases.user

interface EnrollUserToSavingsV2UseCase {
    suspend fun execute(): Boolean
}
