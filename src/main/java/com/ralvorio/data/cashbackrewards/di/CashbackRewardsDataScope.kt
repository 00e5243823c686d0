package com.ralvorio.data.cashbackrewards.di

import javax.inject.Scope

/**
 * Scope for Cashback Rewards datalib
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CashbackRewardsDataScope
