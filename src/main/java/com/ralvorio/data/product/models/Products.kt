/*
 * Stores products with at most one per type, keeping whichever comes first in the input set's
 * iteration order; equality, hashing and toString use only that filtered set.
 */
package com.ralvorio.data.product.models

class Products(products: Set<Product>) {
  val products: LinkedHashSet<Product>

  init {
    // Keeps only the first product of each type
    val uniqueProductsTypes = mutableSetOf<ProductType>()
    val uniqueProducts = linkedSetOf<Product>()
    for (product in products) {
      // add returns false for a type already seen, so a second CashOut entry, for example, is
      // dropped.
      if (uniqueProductsTypes.add(product.type)) {
        uniqueProducts.add(product)
      }
    }
    this.products = uniqueProducts
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Products

    return products == other.products
  }

  override fun hashCode(): Int {
    return products.hashCode()
  }

  override fun toString(): String {
    return "Products(products=$products)"
  }
}
