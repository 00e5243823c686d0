package com.ralvorio.support.zendesk.suncochat

import android.content.Context
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.support.zendesk.di.injector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Each getUseCase call builds a new factory, scope and use case; nothing is cached.
 */
class SuncoAsyncLoginUseCaseFactory private constructor(appContext: Context) {
    @Inject
    lateinit var suncoChatClient: SuncoChatClient

    @Inject
    lateinit var userModelPrefs: UserModelPrefs

    @Inject
    lateinit var suncoEventTracker: SuncoEventTracker

    val useCase: SuncoAsyncLoginUseCase

    init {
        val coroutineScope = ComposeHelpers.createCoroutineScope(Dispatchers.IO)
        // Must run before useCase is built, or reading the lateinit fields throws.
        appContext.injector.inject(this)
        useCase = SuncoAsyncLoginUseCase(
            coroutineScope = coroutineScope,
            fetchSuncoAuthCredentials = FetchSuncoAuthCredentialsUseCaseFactory.getUseCase(appContext),
            suncoChatClient = suncoChatClient,
            suncoEventTracker = suncoEventTracker,
        )
    }

    companion object {
        fun getUseCase(appContext: Context): SuncoAsyncLoginUseCase =
            SuncoAsyncLoginUseCaseFactory(appContext).useCase
    }
}
