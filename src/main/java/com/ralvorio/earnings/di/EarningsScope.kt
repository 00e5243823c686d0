package com.ralvorio.earnings.di

import javax.inject.Scope

/**
 * Scope shared by the Earnings components.
 */
@Scope
annotation class EarningsScope
