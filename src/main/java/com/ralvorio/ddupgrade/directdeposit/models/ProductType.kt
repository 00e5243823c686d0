/*
 * Lists two product types, EarlyPay and Default, with an empty companion object.
 */
package com.ralvorio.ddupgrade.directdeposit.models

enum class ProductType {
    EarlyPay, Default;

    companion object
}
