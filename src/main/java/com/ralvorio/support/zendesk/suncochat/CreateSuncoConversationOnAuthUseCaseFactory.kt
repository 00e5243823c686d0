/*
 * Builds a CreateSuncoConversationOnAuthUseCase from injected dependencies and a coroutine scope
 * on Dispatchers.Default. Each getUseCase call creates a new factory, so every call runs injection
 * again and gets a new scope.
 */
package com.ralvorio.support.zendesk.suncochat

import android.content.Context
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.data.support.sunco.SuncoStateDataSource
import com.ralvorio.support.zendesk.di.injector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class CreateSuncoConversationOnAuthUseCaseFactory private constructor(appContext: Context) {
    @Inject
    lateinit var suncoStateDataSource: SuncoStateDataSource

    @Inject
    lateinit var suncoChatClient: SuncoChatClient
    val useCase: CreateSuncoConversationOnAuthUseCase

    init {
        val coroutineScope = ComposeHelpers.createCoroutineScope(Dispatchers.Default)
        // Injection has to run before the use case is built, because reading either lateinit field
        // earlier throws.
        appContext.injector.inject(this)
        useCase = CreateSuncoConversationOnAuthUseCase(
            coroutineScope = coroutineScope,
            suncoChatClient = suncoChatClient,
            suncoStateDataSource = suncoStateDataSource,
            appContext = appContext
        )
    }

    companion object {
        /**
         * The factory is not kept after it returns its use case.
         */
        fun getUseCase(appContext: Context): CreateSuncoConversationOnAuthUseCase =
            CreateSuncoConversationOnAuthUseCaseFactory(appContext).useCase
    }
}
