package com.ralvorio.cashout.lsfee

/**
 * Has no members: its factories only construct it.
 */
class OpenPifCurrencyAfterLsfeeSheetUseCase
