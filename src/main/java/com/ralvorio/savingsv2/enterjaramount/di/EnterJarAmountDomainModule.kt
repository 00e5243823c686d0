package com.ralvorio.savingsv2.enterjaramount.di

import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCase
import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCaseImpl

/**
 * Binds Enter Jar Amount domain abstractions to their implementations.
 */
interface EnterJarAmountDomainModule {
    /**
     * Exposes ValidateAmountUseCaseImpl as ValidateAmountUseCase; the impl takes no constructor
     * arguments.
     */
    fun bindValidateAmountUseCase(
        impl: ValidateAmountUseCaseImpl
    ): ValidateAmountUseCase
}
