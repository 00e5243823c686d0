/*
 * Suspending check for whether the alternate login prompt should be shown.
 */
package com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired

interface IsAlternateLoginPromptRequiredUseCase {

    suspend fun execute(): Boolean
}
