/*
 * Models the account screen as loading, failed, or loaded with hero and transfer-out components
 * always present.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.DepositAccountHeroComponentModel
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.TransferOutComponentModel

sealed class RalvorioAccountState {
    object Loading : RalvorioAccountState()
    /**
     * The deposit account and error components default to null, so a Data value may carry neither.
     */
    class Data(
        val heroModel: HeroComponentModel,
        val depositAccountModel: DepositAccountHeroComponentModel? = null,
        val errorModel: AccountErrorComponentModel? = null,
        val transferOutModel: TransferOutComponentModel
    ) : RalvorioAccountState()

    /**
     * Unlike most sibling states, the failure reason here may be null.
     */
    class Error(val reason: RalvorioException?) : RalvorioAccountState()
}
