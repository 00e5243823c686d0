/*
 * Declares a stateless singleton; as a data object, its toString prints its name.
 */
package com.ralvorio.bankconnection.bankexplainV2.debug

data object BankExplainDebugData
