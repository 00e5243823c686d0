/*
 * Injects the dependencies when it is constructed, then builds the use case from the injected
 * repository.
 */
package com.ralvorio.support.zendesk.suncochat

import android.content.Context

import com.ralvorio.platform.services.analytics.TrackingManager

import javax.inject.Inject
import com.ralvorio.support.zendesk.di.injector

class FetchSuncoJwtTokenUseCaseFactory(context: Context) {

	@Inject
	lateinit var trackingManager: TrackingManager

	@Inject
	lateinit var repository: SuncoChatRepository

	init {
		context.injector.inject(this)
	}

	/**
	 * This must stay below the init block, because declaration order makes repository initialized
	 * only after inject runs.
	 */
	val useCase = FetchSuncoJwtTokenUseCase(
		repository
	)

	companion object
}
