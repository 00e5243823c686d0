/*
 * Three scenarios that CardActivationTileRepositoryImpl picks by how old the account is.
 */
package com.ralvorio.data.card.repos.activationtile

enum class ActivationContextScenario {
  CardShipped, ContactSupport, Standard
}
