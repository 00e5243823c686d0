/*
 * Empty Hilt module installed in the singleton component; it provides nothing.
 */
package com.ralvorio.network.earninpayroll

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RalvorioPayrollApiModule
