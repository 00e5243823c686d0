/*
 * Scope annotation tying scoped bindings to one CashbackRewardsComponent instance.
 */
package com.ralvorio.cashbackrewards.di

import javax.inject.Scope

@Scope
annotation class CashbackRewardsScope
