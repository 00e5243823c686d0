package com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired

internal interface IsAlternateLoginPromptRequiredUseCase {

    /**
     * True means the alternate login prompt should be shown.
     */
    suspend fun execute(): Boolean
}
