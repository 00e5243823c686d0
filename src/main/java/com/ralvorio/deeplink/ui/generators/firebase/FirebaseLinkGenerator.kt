/*
 * Turns a deep link string into a short Firebase Dynamic Link and returns it as a Try.
 * generateLink parses the string into a Uri, then either returns a fixed link under Espresso tests
 * or suspends and hands its continuation to generateFirebaseLink. That method builds the link from
 * the config and resumes the continuation from whichever listener of the short-link task fires.
 */
package com.ralvorio.deeplink.ui.generators.firebase

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

class FirebaseLinkGenerator(
    private val legacyCallbacks: LegacyCallbacks,
) {

    private val androidPackageId = "com.example.app"
    private val iOSPackageId = "com.example.app.ios"

    suspend fun generateLink(
        config: FirebaseLinkConfig,
        deepLink: String,
    ): Try<String> {
        val uri = Uri.parse(deepLink)

        // Under Espresso tests, Firebase is never called, and the fixed link comes back after a
        // one-second pause.
        if (legacyCallbacks.isEspressoTest()) {
            val mockDynamicLink = "https://testlink.example"

            delay(1000) // fake a heavy call

            return Try.Success(mockDynamicLink)
        }

        // suspendCoroutine bridges the listener-based Firebase task into this suspend function,
        // and the caller stays suspended until a listener resumes it.
        return suspendCoroutine { continuation ->
            generateFirebaseLink(continuation, config, uri)
        }
    }

    private fun generateFirebaseLink(
        continuation: Continuation<Try<String>>,
        config: FirebaseLinkConfig,
        uri: Uri,
    ) {
        var firebaseDynamicLink =
            FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(uri)
                .setDomainUriPrefix(config.domainPrefix).setNavigationInfoParameters(
                    DynamicLink.NavigationInfoParameters.Builder()
                        .setForcedRedirectEnabled(config.forceRedirect)
                        .build()
                )

        // Only when enableDeepLink is set are iOS and Android parameters added, each using the
        // parsed uri as fallback URL.
        if (config.enableDeepLink) {
            firebaseDynamicLink = firebaseDynamicLink.setIosParameters(
                DynamicLink.IosParameters.Builder(
                    iOSPackageId
                ).setFallbackUrl(uri).build()
            ).setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(
                    androidPackageId
                ).setFallbackUrl(uri).build()
            )
        }

        // Social tags are always applied; unguessable picks the UNGUESSABLE suffix, otherwise
        // SHORT.
        firebaseDynamicLink.setSocialMetaTagParameters(
            DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(config.socialTagTitle)
                .setDescription(config.socialTagDescription)
                .setImageUrl(Uri.parse(config.socialTagImageUrl))
                .build()
        ).buildShortDynamicLink(if (config.unguessable) ShortDynamicLink.Suffix.UNGUESSABLE else ShortDynamicLink.Suffix.SHORT)
            .addOnSuccessListener { it ->
                val shortLink = it.shortLink
                // A successful task whose shortLink is null still yields a Failure, with an
                // exception given no message.
                continuation.resume(
                    if (shortLink != null) Try.Success(shortLink.toString()) else Try.Failure(
                        RalvorioException(
                        )
                    )
                )
            }.addOnFailureListener {
                // The task's exception is kept as the cause and its message is passed on.
                continuation.resume(Try.Failure(RalvorioException(it.message, it)))
            }
    }

    companion object
}
