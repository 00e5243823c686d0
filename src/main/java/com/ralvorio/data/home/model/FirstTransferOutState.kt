/*
 * Sealed, so a when over these three subtypes can be exhaustive without an else branch.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.state.HomeApiDto

/**
 * States of the first transfer-out: loading, error or loaded data
 */
sealed class FirstTransferOutState {
    object Loading: FirstTransferOutState()
    /**
     * The reason may be null, so an error can lack an exception.
     */
    data class Error(val reason: RalvorioException?) : FirstTransferOutState()
    /**
     * The deposit hero and error models are optional, and both flags default to false.
     */
    data class Data(
        val homescreenState: String,
        val homescreenStateDescription: String,
        val ralvorioAccountApiModel: RalvorioAccountApiModel,
        val homeApiDto: HomeApiDto,
        val heroModel: HeroComponentModel,
        val depositAccountHeroModel: DepositAccountHeroComponentModel? = null,
        val errorModel: AccountErrorComponentModel? = null,
        val transferOutModel: TransferOutComponentModel,
        val isPayrollUser: Boolean = false,
        val isCashOutLinkEnrolled: Boolean = false,
    ): FirstTransferOutState()
}
