/*
 * Parcelable states for the request-increase screen, with the loading flag, share message and link
 * held on the sealed base. Screen info counts as loading with no share data; the failure state
 * ends loading; the deep-link state ends loading and passes its values up as shareMessage and
 * link.
 */
package com.ralvorio.maxes.boost.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RequestMaxIncreaseViewState(
    val isLoading: Boolean,
    val shareMessage: String? = null,
    val link: String? = null
) : Parcelable {
    @Parcelize
    data class ScreenInfoViewState(
        val headerText: String,
        val bodyText: String,
        val primaryActionText: String,
        val imageUrl: String
    ) : RequestMaxIncreaseViewState(isLoading = true)

    @Parcelize
    object FailedToCreateDeepLink : RequestMaxIncreaseViewState(
        isLoading = false
    )

    @Parcelize
    data class DeepLinkingViewState(
        private val _shareMessage: String?,
        private val _link: String?
    ) : RequestMaxIncreaseViewState(false, _shareMessage, _link)
}
