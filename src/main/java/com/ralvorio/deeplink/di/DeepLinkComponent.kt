/*
 * Declares the scoped Dagger component for deep links, assembled from the two deep-link modules
 * plus the core and GraphQL components. The modules use some bindings they do not provide, such as
 * Context, SharedPrefsRepository and the IO dispatcher. These must be exposed as provision methods
 * on those dependency components. The getters below expose bindings to outside callers.
 */
package com.ralvorio.deeplink.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.URLTypeDetecting
import com.ralvorio.deeplink.ui.generators.LinkGenerator
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.di.BaseComponent
import com.ralvorio.graphql.di.GraphQlComponent
import dagger.Component

@DeepLinkScope
@Component(
    modules = [DeepLinkModule::class, DeepLinkBindingModule::class],
    dependencies = [CoreComponent::class, GraphQlComponent::class],
)

interface DeepLinkComponent : BaseComponent {

    fun getAdjustLinkGenerator(): LinkGenerator<AdjustLinkConfig>
    fun getShortLinkGenerator(): LinkGenerator<ShortLinkConfig>
    fun getFirebaseLinkGenerator(): FirebaseLinkGenerator
    fun getShortIoLinkGeneratorFactory(): ShortIoLinkGenerator.Factory
    fun getDeepLinkRepository(): DeepLinkRepository
    fun getDeepLinkDataSource(): DeepLinkDataSource
    fun getDeepLinkHandlerRepository(): DeepLinkHandlerRepository

    /**
     * Scoped in DeepLinkModule, so repeated calls on one component instance return the same
     * object.
     */
    fun getDeepLinkLogConfig(): DeepLinkLogConfig

    fun getUrlTypeDetecting(): URLTypeDetecting
}
