package com.ralvorio.data.home

/**
 * Suspends and returns the result of refreshCashOutState on the repository receiver.
 */
internal suspend inline fun HomeRepositoryImpl.collectCashOutState() = refreshCashOutState()
