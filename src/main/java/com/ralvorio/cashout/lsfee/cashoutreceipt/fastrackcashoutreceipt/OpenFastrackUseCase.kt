package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

/**
 * Has no members, so creating it holds no state.
 */
class OpenFastrackUseCase
