/*
 * Tells Dagger which implementation to hand out for each payroll repository, use case and data
 * source interface, so code asking for an interface gets its Impl without a factory. Each @Binds
 * method is abstract and only maps one type to another, so Dagger must be able to build every Impl
 * itself. Only the repository binding carries RalvoRioPayrollDataScope and is shared per
 * component, while the rest add no scope of their own.
 */
package com.ralvorio.data.earninpayroll.di

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepositoryImpl
import com.ralvorio.data.earninpayroll.repository.GetExternalUiInitDataSource
import com.ralvorio.data.earninpayroll.repository.GetExternalUiInitDataSourceImpl
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCase
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCaseImpl
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    /**
     * Scoped, so every injection of RalvoRioPayrollRepository within one component instance
     * receives the same object, and it lives as long as that component.
     */
    @Binds
    @RalvoRioPayrollDataScope
    fun bindRalvoRioPayrollRepository(ralvoRioPayrollRepository: RalvoRioPayrollRepositoryImpl): RalvoRioPayrollRepository

    /**
     * Unscoped here, so whether callers share an instance depends only on how the Impl class
     * itself is declared.
     */
    @Binds
    fun bindGetRalvoRioPayrollManualAccountsUseCase(getRalvoRioGusAccountsUseCaseImpl: GetRalvoRioPayrollManualAccountsUseCaseImpl): GetRalvoRioPayrollManualAccountsUseCase

    @Binds
    fun bindHasTerminatedRalvoRioPayrollEmployersUseCaseImpl(hasTerminatedRalvoRioPayrollEmployersUseCaseImpl: HasTerminatedRalvoRioPayrollEmployersUseCaseImpl): HasTerminatedRalvoRioPayrollEmployersUseCase

    @Binds
    fun bindIsActiveRalvoRioPayrollUseCase(isActiveRalvoRioUseCase: IsActiveRalvoRioPayrollUseCaseImpl): IsActiveRalvoRioPayrollUseCase

    /**
     * Unlike the other use cases, this one has no accessor on RalvoRioPayrollDataComponent, so it
     * only reaches code through injection inside this graph.
     */
    @Binds
    fun bindIsRalvoRioPayrollEidlPresentUseCase(isRalvoRioPayrollEidlPresentUseCaseImpl: IsRalvoRioPayrollEidlPresentUseCaseImpl): IsRalvoRioPayrollEidlPresentUseCase

    /**
     * The interface lives in the repository package rather than in usecases, but it is bound and
     * exposed the same way as the others.
     */
    @Binds
    fun bindIsEarlyPayEmployerUseCase(isEarlyPayEmployerUseCase: IsEarlyPayEmployerUseCaseImpl): IsEarlyPayEmployerUseCase

    @Binds
    fun bindIsOffboardedRalvoRioPayrollUseCase(isOffboardedRalvoRioPayrollUseCase: IsOffboardedRalvoRioPayrollUseCaseImpl): IsOffboardedRalvoRioPayrollUseCase

    @Binds
    fun bindIsPastOrPresentRalvoRioPayrollUserUseCase(isPastOrPresentRalvoRioPayrollUserUseCaseImpl: IsPastOrPresentRalvoRioPayrollUserUseCaseImpl): IsPastOrPresentRalvoRioPayrollUserUseCase

    @Binds
    fun bindWriteSorReferenceIdUseCase(writeSorReferenceIdUseCaseImpl: WriteSorReferenceIdUseCaseImpl): WriteSorReferenceIdUseCase

    /**
     * Not exposed by RalvoRioPayrollDataComponent, so it can only be injected into other bindings
     * inside this graph.
     */
    @Binds
    fun bindGetExternalUiInitDataSource(getExternalUiInitDataSourceImpl: GetExternalUiInitDataSourceImpl): GetExternalUiInitDataSource

}
