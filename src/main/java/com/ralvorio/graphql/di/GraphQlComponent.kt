/*
 * Declares the component that hands out the ApolloClient, which GraphQlDiUtils builds and
 * registers.
 */
package com.ralvorio.graphql.di

import com.apollographql.apollo.ApolloClient
import com.ralvorio.di.BaseComponent

interface GraphQlComponent : BaseComponent {
    val client: ApolloClient

}
