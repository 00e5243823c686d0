/*
 * Supplies Dagger with the ProductStatusProvider for the FinancialCalculators product, built from
 * the calculators' config vars.
 */
package com.ralvorio.calculators.di

import com.ralvorio.calculators.FinancialCalculatorsStatusProvider
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides

@Module
class FinancialCalculatorsModule {
    /**
     * The method has no scope annotation, so each request gets a new
     * FinancialCalculatorsStatusProvider. The ProductKey tags this binding with the product it
     * describes.
     */
    @ProductKey(ProductId.FinancialCalculators)
    @Provides
    fun provideFinancialCalculatorsStatusProvider(configVars: FinancialCalculatorsConfigVars): ProductStatusProvider {
        return FinancialCalculatorsStatusProvider(configVars)
    }
}
