/*
 * Contract for picking the activation scenario, deciding whether per-card tiles may show, and
 * recording displays, dismissals and the single boost-tile dismissal.
 */
package com.ralvorio.data.card.repos.activationtile

interface CardActivationTileRepository {
  val activationContextScenario: ActivationContextScenario
  fun canShowTile(cardToken: String?, scenarioType: TileScenarioType): Boolean
  fun recordFirstDisplay(cardToken: String?, scenarioType: TileScenarioType)
  val isActivationBoostTileHidden: Boolean
  fun incrementDismissalCount(cardToken: String, scenarioType: TileScenarioType)
  fun dismissActivationBoostTile()
}
