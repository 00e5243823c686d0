package com.ralvorio.data.home

/**
 * Suspends and returns the result of refreshReferralState on the repository receiver.
 */
internal suspend inline fun HomeRepositoryImpl.collectReferralState() = refreshReferralState()
