/*
 * Supplies a LoginActivityContract backed by an injected LoginNavigator. Injection is deferred to
 * the first request and goes through the DI component obtained from the stored context.
 */
package com.landemex.core

import android.content.Context
import com.landemex.di.getDefaultAppComponentForContext
import com.ralvorio.authentication.util.navigation.LoginActivityContract
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.ui.util.navigationcallbacks.TokenExpirationHandler
import javax.inject.Inject

class LegacyTokenExpirationHandler(private val context: Context) : TokenExpirationHandler {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    override fun getLoginContract(): LoginActivityContract {
        // Injection happens at most once per instance; later calls reuse the navigator, but each
        // call still builds a new LoginActivityContract.
        if (!::loginNavigator.isInitialized) {
            // initialize loginNavigator
            context.getDefaultAppComponentForContext().inject(this)
        }
        return LoginActivityContract(loginNavigator)
    }
}
