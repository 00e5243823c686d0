/*
 * Bundles the four integer values a home toast is shown with.
 */
package com.ralvorio.data.home.toast

data class HomeToast(
  val message: Int,
  val image: Int,
  val backgroundColor: Int,
  val textColor: Int,
)
