/*
 * Contract for announcing workplace verification; execute takes nothing and returns nothing.
 */
package com.ralvorio.earnings.workemailverification.usecase

interface EmitWorkplaceVerifiedEventUseCase {
    fun execute()
}
