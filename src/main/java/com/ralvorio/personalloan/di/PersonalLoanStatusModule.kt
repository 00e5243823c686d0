/*
 * Contributes the personal loan status provider to the product status map under the PersonalLoan
 * product id.
 */
package com.ralvorio.personalloan.di

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.personalloan.PersonalLoanStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object PersonalLoanStatusModule {

    /**
     * Unscoped, so a new provider is built from the home repository and config vars each time the
     * map is created.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.PersonalLoan)
    fun providesPersonalLoanStatusProvider(
        homeRepository: HomeRepository,
        configVars: PersonalLoanConfigVars
    ): ProductStatusProvider = PersonalLoanStatusProvider(homeRepository, configVars)
}
