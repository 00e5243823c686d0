/*
 * Contract each feature module implements so RoutingComponent.init can merge their route maps.
 */
package com.ralvorio.routing

interface BaseRoutingModule {
  fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>>
  fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>>
}
