/*
 * Supplies the Sunco chat objects to SupportComponent. The event tracker and the chat client are
 * scoped, so one instance of each lives per component and every consumer shares it. The
 * credentials use case and the repository are unscoped and are built anew on each injection. The
 * single tracker feeds both the client and the use case, and the repository wraps the injected
 * ZendeskChatService.
 */
package com.ralvorio.support.zendesk.di

import com.ralvorio.data.support.sunco.SuncoStateDataSource
import com.ralvorio.data.support.sunco.ZendeskChatService
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCase
import com.ralvorio.support.zendesk.suncochat.SuncoChatClient
import com.ralvorio.support.zendesk.suncochat.SuncoChatClientImpl
import com.ralvorio.support.zendesk.suncochat.SuncoChatRepository
import com.ralvorio.support.zendesk.suncochat.SuncoChatRepositoryImpl
import com.ralvorio.support.zendesk.suncochat.SuncoEventTracker
import com.ralvorio.support.zendesk.suncochat.SuncoEventTrackerImpl
import dagger.Module
import dagger.Provides

@Module
object SuncoChatModule {

	/**
	 * The logger comes from the global LoggerManagers rather than from the graph.
	 */
	@Provides
	@SupportScope
	@JvmName("provideSuncoEventJournal\$feature_support_chat_release")
	internal fun provideSuncoEventJournal(trackingManager: TrackingManager): SuncoEventTracker =
        SuncoEventTrackerImpl(LoggerManagers.getManager(), trackingManager)

    @Provides
    @SupportScope
    @JvmName("provideSuncoChatClient\$feature_support_chat_release")
    internal fun provideSuncoChatClient(
        suncoEventTracker: SuncoEventTracker,
        suncoStateDataSource: SuncoStateDataSource
    ): SuncoChatClient {
        return SuncoChatClientImpl(suncoEventTracker, suncoStateDataSource)
    }

    /**
     * This provider is unscoped and its return type is inferred, so the binding is
     * FetchSuncoAuthCredentialsUseCase and a new one is made for each request.
     */
    @Provides
	fun provideFetchSuncoJwtTokenUseCase(
		suncoChatRepository: SuncoChatRepository,
		suncoEventTracker: SuncoEventTracker
	) =
		FetchSuncoAuthCredentialsUseCase(suncoChatRepository, suncoEventTracker)

	@Provides
	@JvmName("provideSuncoChatRepository\$feature_support_chat_release")
	internal fun provideSuncoChatRepository(
		zendeskChatService: ZendeskChatService,
	): SuncoChatRepository {
		return SuncoChatRepositoryImpl(zendeskChatService)
	}
}
