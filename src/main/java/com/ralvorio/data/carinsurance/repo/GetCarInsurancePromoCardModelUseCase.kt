package com.ralvorio.data.carinsurance.repo

import kotlinx.coroutines.flow.Flow
import com.ralvorio.data.carinsurance.repo.models.CarInsurancePromoCardModel

/**
 * Use case to get the promo card model for car insurance.
 */
interface GetCarInsurancePromoCardModelUseCase {
    /**
     * The operator form lets callers invoke the use case as useCase().
     */
    operator fun invoke(): Flow<CarInsurancePromoCardModel>
}
