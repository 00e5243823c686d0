/*
 * Lists the seven product kinds that Product and ProductHealth refer to.
 */
package com.ralvorio.data.product.models

enum class ProductType {
    CashOut,
    CashOutLink,
    CreditMonitoring,
    EarlyPay,
    Savings,
    SavingsV2,
    RalvoRioCard
}
