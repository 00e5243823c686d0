package com.ralvorio.earninpayroll.di

import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTracker
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTrackerImpl
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaidScreenModelUseCase
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase
import com.ralvorio.earninpayroll.usecase.impl.FetchPayrollCashoutRepaidScreenModelUseCaseImpl
import com.ralvorio.earninpayroll.usecase.impl.FetchPayrollCashoutRepaymentsUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the use case and tracker interfaces to their implementations. Each binding is scoped, so
 * one instance lives per RalvorioPayrollComponent and it is shared by every view model built from
 * it.
 */
@Module
abstract class RalvorioPayrollModule {
    @RalvorioPayrollScope
    @Binds
    abstract fun bindFetchPayrollCashoutRepaidScreenModelUseCase(
        impl: FetchPayrollCashoutRepaidScreenModelUseCaseImpl
    ): FetchPayrollCashoutRepaidScreenModelUseCase

    @RalvorioPayrollScope
    @Binds
    abstract fun bindFetchPayrollCashoutRepaymentsUseCase(
        impl: FetchPayrollCashoutRepaymentsUseCaseImpl
    ): FetchPayrollCashoutRepaymentsUseCase

    @RalvorioPayrollScope
    @Binds
    abstract fun bindPayrollCashoutRepaidEventTracker(
        impl: PayrollCashoutRepaidEventTrackerImpl
    ): PayrollCashoutRepaidEventTracker
}
