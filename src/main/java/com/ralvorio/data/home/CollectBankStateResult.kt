package com.ralvorio.data.home

/**
 * Suspends and returns refreshUserBankState's result, the same call collectBankState makes.
 */
internal suspend inline fun HomeRepositoryImpl.collectBankStateResult() = refreshUserBankState()
