package com.ralvorio.home.categorized.domain.model

import com.ralvorio.data.product.models.ProductType

/**
 * Type class for defining shared information between a [HomeCardViewModel] and a card.
 *
 * [id] is the unique identifier of this home card type.
 */
data class HomeCardType(
  val id: String,
  val requiredProducts: Set<ProductType>,
  val availableInSubcategories: Set<String>,
  internal val makeViewModel: (() -> HomeCardViewModel<*>)?,
) {

  /**
   * Equality ignores every field but id, so two types sharing an id but differing in products or
   * subcategories are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeCardType) return false

    if (id != other.id) return false
    return true
  }

  /**
   * Hashes only id to stay consistent with equals; sets and map keys treat same-id types as one.
   */
  override fun hashCode(): Int {
    return id.hashCode()
  }

  /**
   * Leaves out makeViewModel, which is nullable and a function value.
   */
  override fun toString(): String = "HomeCardType(id='$id', requiredProducts=$requiredProducts, availableInSubcategories=$availableInSubcategories)"

  companion object
}
