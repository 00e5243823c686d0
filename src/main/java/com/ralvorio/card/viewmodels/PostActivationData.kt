/*
 * Pairs a card summary with the card activation resume steps that belong to it.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.usecase.resumestep.CardActivationResumeStep

data class PostActivationData(
  val card: CardSummary,
  val steps: List<CardActivationResumeStep>,
)
