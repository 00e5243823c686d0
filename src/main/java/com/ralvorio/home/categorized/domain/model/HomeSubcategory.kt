package com.ralvorio.home.categorized.domain.model

/**
 * The subcategory class for subcategories of a home category.
 */
interface HomeSubcategory {
  val title: String
}
