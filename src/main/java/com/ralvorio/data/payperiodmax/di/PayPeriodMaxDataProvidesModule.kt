package com.ralvorio.data.payperiodmax.di

import dagger.Module

/**
 * The pay period max data graph's provides module. Its repository and in-memory context are built
 * by their constructors, so it provides nothing (DaggerPayPeriodMaxDataComponent calls none).
 */
@Module
internal object PayPeriodMaxDataProvidesModule
