/*
 * Maps each car insurance interface to its implementation, so users of CarInsuranceDataComponent
 * see interfaces while Dagger builds the Impl classes.
 */
package com.ralvorio.data.carinsurance.di

import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitorImpl
import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepository
import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepositoryImpl
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefs
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefsImpl
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepositoryImpl
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    /**
     * Each binding carries CarInsuranceDataScope, so one component instance creates each
     * implementation at most once and hands the same object to every requester.
     */
    @Binds
    @CarInsuranceDataScope
    fun bindCarInsuranceRepository(carInsuranceRepositoryImpl: CarInsuranceRepositoryImpl): CarInsuranceRepository

    /**
     * Binds AutoInsuranceSharedPrefs despite the method name; Dagger matches on the parameter and
     * return types only.
     */
    @Binds
    @CarInsuranceDataScope
    fun bindCarInsuranceSharedPrefs(autoInsuranceSharedPrefsImpl: AutoInsuranceSharedPrefsImpl): AutoInsuranceSharedPrefs

    @Binds
    @CarInsuranceDataScope
    fun bindAutoInsuranceApiRepository(autoInsuranceApiRepositoryImpl: AutoInsuranceApiRepositoryImpl): AutoInsuranceApiRepository

    @Binds
    @CarInsuranceDataScope
    fun bindAutoInsuranceMonitor(autoInsuranceMonitorImpl: AutoInsuranceMonitorImpl): AutoInsuranceMonitor

    @Binds
    @CarInsuranceDataScope
    fun bindGetCarInsurancePromoCardModelUseCase(getCarInsurancePromoCardModelUseCaseImpl: GetCarInsurancePromoCardModelUseCaseImpl): GetCarInsurancePromoCardModelUseCase
}
