package com.ralvorio.ui.util.navigationcallbacks

import androidx.activity.result.contract.ActivityResultContract

/**
 * Must be implemented by the Application, because TokenExpirationUseCase casts the application to
 * it. The contract launches the login and answers whether it succeeded (the app's
 * LoginActivityContract).
 */
interface TokenExpirationHandler {
    fun getLoginContract(): ActivityResultContract<Unit, Boolean>
}
