/*
 * Creates the savings data component on first request and registers it with ComponentManager for
 * reuse, building the GraphQL component first because the generated builder requires it.
 */
package com.ralvorio.data.savingsv2.di

import com.ralvorio.di.ComponentManager
import com.ralvorio.graphql.di.getGraphQlComponent

fun ComponentManager.getSavingsV2DataComponent(
): SavingsV2DataComponent {
    var component = getComponent(SavingsV2DataComponent::class.java)
    if (component == null) {
        val graphQlComponent = getGraphQlComponent()

        component = DaggerSavingsV2DataComponent.builder()
            .graphQlComponent(graphQlComponent)
            .build()

        register(component)
    }
    return component
}
