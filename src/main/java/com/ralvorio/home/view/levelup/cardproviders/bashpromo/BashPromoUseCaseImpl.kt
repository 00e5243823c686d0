/*
 * Maps the product repository's loadable-products stream to promo copy. For each emitted Result,
 * it picks either the cash-out-link text or the bash text from config for the title and
 * description. The call-to-action label always comes from the bash config.
 */
package com.ralvorio.home.view.levelup.cardproviders.bashpromo

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class BashPromoUseCaseImpl(
    private val config: BashConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository
) : BashPromoUseCase {

    /**
     * Emits one model for each Result that passes the filter. The config values are read inside
     * the mapping, so each emission reflects the values at that moment.
     */
    override fun getPromoState(): Flow<BashPromoModel> =
        productRepository.getLoadableProducts()
            // Only finished loads (success or failure) produce a promo
            .filter { it is Result<*> }
            .map { loadable ->
                val isCashOutLinkEnrolled = (loadable as? Result.Success<EnrolledProducts>)
                    ?.data
                    ?.isCashOutLinkEnrolled
                // A failed Result, a null enrollment flag and false all fall to the else branch,
                // so a failed load still shows the standard bash promo.
                when (isCashOutLinkEnrolled) { true ->
                        BashPromoModel(
                            title = cashOutLinkConfigVars.copyText18,
                            description = cashOutLinkConfigVars.copyText29,
                            cta = config.promoCta
                        )

                    else -> BashPromoModel(
                        title = config.promoTitle,
                        description = config.promoDescription,
                        cta = config.promoCta
                    )
                }
            }
}
