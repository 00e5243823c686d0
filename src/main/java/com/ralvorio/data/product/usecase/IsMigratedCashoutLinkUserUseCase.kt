/*
 * A yes-or-no check over a Products snapshot that may be null.
 */
package com.ralvorio.data.product.usecase

import com.ralvorio.data.product.models.Products

interface IsMigratedCashoutLinkUserUseCase {
    fun isMigratedCashoutLinkUser(products: Products?): Boolean
}
