/*
 * Turns a deep link into a short URL by posting a link configuration to a public links endpoint
 * through a lazily built HTTP API that sends the public key as an authorization header on each of
 * its requests. Callers get an instance per public key through Factory, then call generateLink,
 * which puts the deep link into the config as its original URL and returns the response's short
 * URL wrapped in Try. The companion also holds a Compose button group with a single large continue
 * button whose enabled state and press handler come from the caller.
 */
package com.ralvorio.deeplink.ui.generators.shortio

import com.ralvorio.deeplink.R
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.network.base.DefaultApi
import com.ralvorio.network.base.DefaultApiImpl
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

class ShortIoLinkGenerator internal constructor(
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val serializer: JsonSerializer,
    private val publicKey: String
) {
    /**
     * Built on the first generateLink call; newBuilder derives a separate client, so the
     * interceptor is added only here and the injected client stays unchanged.
     */
    private val shortIoApi: DefaultApi by lazy {
        client.newBuilder()
            .apply {
                interceptors().add { chain ->
                    chain.proceed(
                        chain.request().newBuilder().apply {
                            // header replaces any existing authorization value rather than adding
                            // a second one.
                            header("authorization", publicKey)
                        }.build()
                    )
                }
            }
            .build()
            .let { DefaultApiImpl(baseUrl, it, serializer) }
    }

    suspend fun generateLink(
        shortLinkConfig: ShortIoLinkConfig,
        deepLink: String
    ): Try<String> {
        // TypeToken keeps the generic response type at runtime so the serializer can build a
        // ShortIoLinkResponse.
        val type = object : TypeToken<ShortIoLinkResponse>() {}.type

        // The caller's config is copied, not mutated, so one config can be reused for many deep
        // links.
        return shortIoApi.postUrl<ShortIoLinkResponse, ShortIoLinkConfig, Any>(
            "/links/public",
            shortLinkConfig.copy(originalURL = deepLink),
            type
        ).toTry().map { shortIoLink -> shortIoLink.shortURL }
    }

    /**
     * A fun interface, so a factory can be written as a lambda that takes the public key.
     */
    fun interface Factory {
        fun create(publicKey: String): ShortIoLinkGenerator
    }

    companion object {
        @Composable
        @JvmStatic
        fun SSNStickyContent(isEnabled: Boolean, onContinuePressed: () -> Unit) {
            DS.ButtonGroup(DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                stringData(R.string.kyc_continue),
                                DSButton.Size.Large
                            ),
                            DSButton.State(isEnabled),
                            DSButton.TestTags("KYC_SSN_PRIMARY_CTA_TAG"),
                            onContinuePressed
                        )
                    ),
                    true,
                    true
                ),
                Modifier.padding(vertical = DS.spacing.gap.large)
            )
        }
    }
}
