/*
 * Defines the closed set of share-code outcomes: fetching, fetched with share options, or unable
 * to fetch.
 */
package com.ralvorio.referrals.util

import com.ralvorio.data.referrals.model.StartReferralOptions

sealed class ShareEvent {
    data class ShareCodeFetched(val shareOptions: StartReferralOptions) : ShareEvent()
    object UnableToFetchShareCode : ShareEvent()
    object FetchingShareCode : ShareEvent()
}
