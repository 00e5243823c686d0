package com.ralvorio.data.authentication.usecases.processsuccessfullogin

interface ProcessSuccessfulLoginUseCase {

    /**
     * Both values are passed straight into analytics without validation.
     */
    fun process(userStatus: String, registrationStatus: String)
}
