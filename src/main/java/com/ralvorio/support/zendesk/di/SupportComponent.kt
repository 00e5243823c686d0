/*
 * Declares the support feature's Dagger graph, which combines the bindings from SupportModule and
 * SuncoChatModule with whatever the eight dependency components expose. Its inject methods fill
 * the members of chat activities, use case factories, the meta builder and
 * SupportDependencyHelper, all of which are created outside Dagger. Its properties hand view model
 * factories to callers. getComponent in InjectorProvider builds and caches the instance, so
 * @SupportScope bindings last as long as that registration.
 */
package com.ralvorio.support.zendesk.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.data.support.SupportDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.ratings.di.AppRatingComponent
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel
import com.ralvorio.support.survey.viewmodel.NpsFeedBackSurveyViewModel
import com.ralvorio.support.zendesk.feedback.FeedbackActivity
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.support.zendesk.suncochat.CreateSuncoConversationOnAuthUseCaseFactory
import com.ralvorio.support.zendesk.suncochat.RalvorioSuncoChatConversationActivity
import com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCaseFactory
import com.ralvorio.support.zendesk.suncochat.FetchSuncoJwtTokenUseCaseFactory
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.support.zendesk.suncochat.SuncoChatLandingActivity
import com.ralvorio.support.zendesk.suncochat.SuncoMetaBuilder
import com.ralvorio.support.zendesk.suncochat.SuncoPushNotificationRoutingActivity
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel
import dagger.Component

/**
 * Each dependency must be passed to the generated builder before build(), so adding one here means
 * adding a matching builder call in getComponent.
 */
@Component(
    modules = [SupportModule::class, SuncoChatModule::class],
    dependencies = [
                    CoreComponent::class,
                    CardDataComponent::class,
                    AuthenticationDataComponent::class,
                    SupportDataComponent::class,
                    HomeDataComponent::class,
                    LibConfigVarsComponent::class,
                    SettingsDataComponent::class,
                    AppRatingComponent::class]
)
@SupportScope
internal interface SupportComponent : FeatureComponent {

    fun inject(ralvorioSuncoChatConversationActivity: RalvorioSuncoChatConversationActivity)

    fun inject(suncoChatLandingActivity: SuncoChatLandingActivity)

    fun inject(suncoPushNotificationRoutingActivity: SuncoPushNotificationRoutingActivity)

    fun inject(activity: FeedbackActivity)

    fun inject(fetchSuncoAuthCredentialsUseCaseFactory: FetchSuncoAuthCredentialsUseCaseFactory)

    fun inject(fetchSuncoJwtTokenUseCaseFactory: FetchSuncoJwtTokenUseCaseFactory)

    fun inject(factory: SuncoAsyncLoginUseCaseFactory)

    fun inject(factory: CreateSuncoConversationOnAuthUseCaseFactory)

    /**
     * This targets the nested implementation class, because member injection works on the concrete
     * declared type.
     */
    fun inject(suncoMetaBuilderImpl: SuncoMetaBuilder.SuncoMetaBuilderImpl)

    fun inject(supportDependencyHelper: SupportDependencyHelper)

    val helpCenterNavigationViewModelFactory: HelpCenterNavigationViewModel.Factory

    val helpCenterViewModelFactory: HelpCenterViewModel.Factory

    val viewArticleViewModelFactory: ViewArticleViewModel.Factory

    val feedbackViewModelFactory: FeedbackViewModel.Factory

    /**
     * Unlike its neighbours, this exposes the view model itself rather than a factory, so callers
     * get whatever instance its binding yields.
     */
    val feedbackSurveyViewModel: NpsFeedBackSurveyViewModel

    val feedbackSurveyViewModelFactoryCsat: CsatFeedBackSurveyViewModel.Factory
}
