package com.ralvorio.data.home

import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import kotlinx.coroutines.flow.I
import kotlinx.coroutines.flow.o0

/**
 * Exposes the whole home state plus its finance, bank, debit card, profile and transfer-out parts
 * as separate properties.
 */
interface HomeRepository {
    val homeState: I<HomeStateModel>
    val userFinance: I<UserFinanceModel>
    val bankConnection: I<UserBankModel>
    val debitCardStatus: I<DebitCardVerificationStatus>
    val events: o0<Any>
    val userProfile: I<UserProfile>
    val transferOuts: I<TransferOuts>
}
