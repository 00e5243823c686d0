/*
 * Returns the GraphQlComponent held by the ComponentManager. If none is found, it builds one with
 * the Dagger builder and registers it, so later calls can find it through getComponent.
 */
package com.ralvorio.graphql.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getGraphQlComponent(): GraphQlComponent {
    var graphQlComponent: GraphQlComponent? = getComponent(GraphQlComponent::class.java)
    if (graphQlComponent == null) {
        graphQlComponent = DaggerGraphQlComponent
            .builder()
            .build()!!
        register(graphQlComponent)
    }
    return graphQlComponent
}
