/*
 * Wraps a list of ProductHealth entries without filtering or reordering them.
 */
package com.ralvorio.data.product.models

data class ProductHealths(val healths: List<ProductHealth>)
