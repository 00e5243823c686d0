/*
 * Lets AndroidX App Startup start the authentication-triggered conversation load at launch. It
 * declares no dependencies, so no other initializer has to run first.
 */
package com.ralvorio.support.zendesk.suncochat

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer

@Keep
internal class CreateSuncoConversationAsyncInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CreateSuncoConversationOnAuthUseCaseFactory.getUseCase(context).invoke()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
