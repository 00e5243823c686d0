package com.ralvorio.data.home

/**
 * Suspends and returns the result of refreshUserFinance on the repository receiver.
 */
internal suspend inline fun HomeRepositoryImpl.collectFinanceState() = refreshUserFinance()
