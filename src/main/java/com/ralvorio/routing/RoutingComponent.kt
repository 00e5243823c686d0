package com.ralvorio.routing

object RoutingComponent {
  @JvmField
  var navigator: Navigator? = null

  @JvmStatic
  fun getNavigator(): Navigator {
      // Throws until navigator has been assigned, so it must be set before first use.
      return navigator ?: throw IllegalStateException("Must initialize navigator")
  }
}
