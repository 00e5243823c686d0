/*
 * Declares what the payroll data graph exposes to code outside it: use cases and the repository,
 * each fetched by calling its accessor on a built component. It extends BaseComponent and is
 * registered with ComponentManager by getRalvoRioPayrollDataComponent. Sharing the scope
 * annotation lets scoped bindings, such as the repository and the coroutine scope, live once per
 * component instance.
 */
package com.ralvorio.data.earninpayroll.di

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase
import com.ralvorio.di.BaseComponent

@RalvoRioPayrollDataScope
interface RalvoRioPayrollDataComponent : BaseComponent {
    fun isActiveRalvoRioPayrollUseCase(): IsActiveRalvoRioPayrollUseCase
    fun isEarlyPayEmployerUseCase(): IsEarlyPayEmployerUseCase
    fun isOffboardedRalvoRioPayrollUseCase(): IsOffboardedRalvoRioPayrollUseCase
    fun isPastOrPresentRalvoRioPayrollUserUseCase(): IsPastOrPresentRalvoRioPayrollUserUseCase

    fun getGetRalvoRioPayrollManualAccountsUseCase(): GetRalvoRioPayrollManualAccountsUseCase
    /**
     * Returns the same repository on every call to one component, since its binding is scoped.
     */
    fun getRalvoRioPayrollRepository(): RalvoRioPayrollRepository
    fun getHasTerminatedRalvoRioPayrollEmployersUseCase(): HasTerminatedRalvoRioPayrollEmployersUseCase
    fun getWriteSorReferenceIdUseCase(): WriteSorReferenceIdUseCase

}
