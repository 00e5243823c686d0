/*
 * Binds the transfer-details calculation use case to its implementation class and builds the
 * rename-jar use case, each from the repository it takes, under the savings scope.
 */
package com.ralvorio.savingsv2.di

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCase
import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCaseImpl
import com.ralvorio.kmp.savingsv2.usecases.RenameJarUseCase

object UseCaseModule {

    @SavingsV2Scope
    fun provideCalculateTransferDetailsUseCase(repo: TransferDetailsRepo): CalculateTransferDetailsUseCase {
        return CalculateTransferDetailsUseCaseImpl(repo)
    }

    @SavingsV2Scope
    fun provideRenameJarUseCase(savingsJarRepo: SavingsJarRepo): RenameJarUseCase {
        return RenameJarUseCase(savingsJarRepo)
    }
}
