package com.ralvorio.routing

object RoutingComponent {
  // Resolves nothing until init replaces it; callers read it as a plain Navigator.
  private val unset = Navigator(emptyMap(), emptyMap())

  @JvmField
  var navigator: Navigator = unset

  @JvmStatic
  fun getNavigator(): Navigator {
      // Throws until navigator has been assigned, so it must be set before first use.
      if (navigator === unset) throw IllegalStateException("Must initialize navigator")
      return navigator
  }

  @JvmStatic
  fun navigator(): Navigator = getNavigator()

  /** Builds the navigator from every module's resolvers; a later module's entry for the same key wins. */
  fun init(modules: List<BaseRoutingModule>) {
      navigator = Navigator(
          modules.fold(emptyMap()) { all, module -> all + module.provideIntentResolverMap() },
          modules.fold(emptyMap()) { all, module -> all + module.provideFragmentResolverMap() }
      )
  }

  /** The component itself, for callers that reach it as RoutingComponent.instance. */
  val instance: RoutingComponent
      get() = this
}
