/*
 * Product kinds that decide which reconnect explainer the flow shows.
 */
package com.ralvorio.bankconnection.manualaccountlinking

enum class ProductType {
    Any,
    Cashout,
    EarlyPay;
}
