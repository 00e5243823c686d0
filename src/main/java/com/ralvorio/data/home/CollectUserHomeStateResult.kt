package com.ralvorio.data.home

/**
 * Suspends and returns the result of refreshUserHomeState on the repository receiver.
 */
internal suspend inline fun HomeRepositoryImpl.collectUserHomeStateResult() = refreshUserHomeState()
