/*
 * Suspends and returns the result of refreshAccountInfo on the repository receiver.
 */
package com.ralvorio.data.home

internal suspend inline fun HomeRepositoryImpl.collectAccountState() = refreshAccountInfo()
