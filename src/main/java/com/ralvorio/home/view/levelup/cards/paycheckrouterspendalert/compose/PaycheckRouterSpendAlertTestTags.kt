/*
 * Declares an empty singleton object with no tags or members yet.
 */
package com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.compose

object PaycheckRouterSpendAlertTestTags
