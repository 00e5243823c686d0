/*
 * Provides the help center, feedback and chat tag bindings for SupportComponent. Several providers
 * return existing objects such as SuncoChatConfig or SupportSourceTracker, and others read the
 * Zendesk Support SDK singleton at injection time. No provider here is scoped, so each injection
 * point calls its method again. The Zendesk providers therefore reflect the SDK state at that
 * moment: the help center provider may be null, while the request provider is required.
 */
package com.ralvorio.support.zendesk.di

import android.content.Context
import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.data.support.HelpCenterDataModel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.support.zendesk.feedback.FeedbackConfigVars
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepositoryImpl
import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterDataRepository
import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterRepository
import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.support.zendesk.viewarticle.repository.ViewArticleDataRepository
import com.ralvorio.support.zendesk.viewarticle.repository.ViewArticleRepository
import dagger.Module
import dagger.Provides
import zendesk.support.HelpCenterProvider
import zendesk.support.RequestProvider
import zendesk.support.Support

@Module
internal object SupportModule {


    /**
     * Returns the SuncoChatConfig object itself, so all consumers share it.
     */
    @Provides
    @JvmName("provideSuncoChatConfig\$feature_support_chat_release")
    internal fun provideSuncoChatConfig() = SuncoChatConfig

	/**
	 * The tag repository gets a ZendeskManager initialized with Sunco disabled, the same call the
	 * FullFaq route makes, together with the prefs and the login attempt use case from the graph.
	 */
	@Provides
	@JvmName("provideZendeskChatTagRepository\$feature_support_chat_release")
	internal fun provideZendeskChatTagRepository(
        context: Context,
		userModelPrefs: UserModelPrefs,
		serializer: JsonSerializer,
		sharedPrefsRepository: SharedPrefsRepository,
		homeSharedPrefs: HomeSharedPrefs,
		ralvorioExpressSharedPrefs: RalvorioExpressSharedPrefs,
		cardPrefs: MutableCardSharedPrefs,
		onboardingSharedPrefs: OnboardingSharedPrefs,
		getLoginAttempt: GetLoginAttemptUseCase,
    ): ZendeskChatTagRepository =
        ZendeskChatTagRepositoryImpl(
            context,
            userModelPrefs,
            serializer,
            ZendeskManager.initialize(context, isSuncoEnabled = false),
			sharedPrefsRepository,
			homeSharedPrefs,
			ralvorioExpressSharedPrefs,
			cardPrefs,
			onboardingSharedPrefs,
			getLoginAttempt,
        )

    @Provides
    fun provideHelpCenterDataModel(): HelpCenterDataModel {
        return HelpCenterDataModel
    }

    @Provides
    fun provideFeedbackDataModel(): FeedbackConfigVars {
        return FeedbackConfigVars
    }

    /**
     * Yields null when the SDK's provider() is null, and HelpCenterDataRepository accepts that
     * null.
     */
    @Provides
    @JvmName("provideHelpCenterProvider\$feature_support_chat_release")
    internal fun provideHelpCenterProvider(): HelpCenterProvider? =
        Support.INSTANCE.provider()?.helpCenterProvider()

    @Provides
    fun provideHelpCenterRepository(
        helpCenterProvider: HelpCenterProvider?
    ): HelpCenterRepository = HelpCenterDataRepository(helpCenterProvider)

    /**
     * Reads Support.INSTANCE directly rather than through an injected binding.
     */
    @Provides
    fun provideViewArticleRepository(context: Context): ViewArticleRepository =
        ViewArticleDataRepository(context, LoggerManagers.getManager(), Support.INSTANCE)

    @Provides
    fun provideSupportSourceTracker(): SupportSourceTracker {
        return SupportSourceTracker
    }

    /**
     * Unlike the help center provider, a missing request provider throws IllegalStateException,
     * which fails the injection that asked for it.
     */
    @Provides
    fun provideRequestProvider(): RequestProvider = Support.INSTANCE.provider()
        ?.requestProvider()
        ?: throw IllegalStateException("RequestProvider is not available")

}
