/*
 * Supplies a do-nothing bank click callback that ignores the bank.
 */
package com.ralvorio.bankconnection.bankselector.compose

import com.ralvorio.data.bankconnection.models.BankModel

internal fun defaultBankClickAction() = { _: BankModel -> }
