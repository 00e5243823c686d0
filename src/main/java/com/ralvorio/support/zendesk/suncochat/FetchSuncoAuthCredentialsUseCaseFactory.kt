package com.ralvorio.support.zendesk.suncochat

import android.content.Context
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.support.zendesk.di.injector
import javax.inject.Inject

class FetchSuncoAuthCredentialsUseCaseFactory private constructor(appContext: Context) {
    @Inject
    lateinit var repository: SuncoChatRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var suncoEventTracker: SuncoEventTracker

    val useCase: FetchSuncoAuthCredentialsUseCase

    init {
        // Must run before useCase is built, or reading the lateinit fields throws.
        appContext.injector.inject(this)
        useCase = FetchSuncoAuthCredentialsUseCase(repository, suncoEventTracker)
    }

    companion object {
        fun getUseCase(appContext: Context): FetchSuncoAuthCredentialsUseCase =
            FetchSuncoAuthCredentialsUseCaseFactory(appContext).useCase
    }
}
