/*
 * Contract for reading the selectable bank list, typed loosely as Any?.
 */
package com.ralvorio.data.bankconnection.datasource

interface BankSelectorRepository {
    fun getBankList(): Any?
}
