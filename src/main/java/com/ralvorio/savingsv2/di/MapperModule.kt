/*
 * Dagger @Provides methods construct a DomainToUiMapper from EnterJarAmountConfigVars and a
 * GetSavingsActivityUseCaseImpl over SavingsActivityRepo. Each is created once per @SavingsV2Scope
 * component.
 */
package com.ralvorio.savingsv2.di

import com.ralvorio.kmp.savingsv2.domain.usecase.GetSavingsActivityUseCase
import com.ralvorio.kmp.savingsv2.domain.usecase.GetSavingsActivityUseCaseImpl
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo
import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVars
import com.ralvorio.savingsv2.enterjaramount.mapper.DomainToUiMapper
import dagger.Module
import dagger.Provides

@Module
internal object MapperModule {
    @Provides
    @SavingsV2Scope
    fun provideDomainToUiMapper(configVars: EnterJarAmountConfigVars): DomainToUiMapper {
        return DomainToUiMapper(configVars)
    }

    @Provides
    @SavingsV2Scope
    fun provideGetSavingsActivityUseCase(
        savingsActivityRepo: SavingsActivityRepo
    ): GetSavingsActivityUseCase {
        return GetSavingsActivityUseCaseImpl(savingsActivityRepo)
    }
}
