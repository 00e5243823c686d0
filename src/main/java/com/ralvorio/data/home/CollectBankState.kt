package com.ralvorio.data.home

/**
 * Suspends and returns refreshUserBankState's result, the same call collectBankStateResult makes.
 */
internal suspend inline fun HomeRepositoryImpl.collectBankState() = refreshUserBankState()
