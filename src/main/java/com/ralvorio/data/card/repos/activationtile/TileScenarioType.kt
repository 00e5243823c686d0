/*
 * Separates per-card tile state, since its lowercased name is part of each storage key.
 */
package com.ralvorio.data.card.repos.activationtile

enum class TileScenarioType {
  Activation, ResumeActivation
}
