package com.ralvorio.ui.util.navigationcallbacks

import com.ralvorio.authentication.util.navigation.LoginActivityContract

/**
 * Must be implemented by the Application, because TokenExpirationUseCase casts the application to
 * it.
 */
interface TokenExpirationHandler {
    fun getLoginContract(): LoginActivityContract
}
