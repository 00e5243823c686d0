/*
 * Builds a scrollable code-entry screen whose done button is enabled through remembered state that
 * the input callback rewrites on each change, and provides the savings endpoint from the network
 * interface after a non-null check.
 */
@file:JvmName("DaggerLightningSpeedPublicComponent_IA")

package com.ralvorio.lightningspeed.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.cashout.model.BalanceShieldAlertResponse
import com.ralvorio.network.nativeapi.model.EmployerSearchQuery
import com.ralvorio.network.nativeapi.model.VerifyCodeRequest

import dagger.internal.Preconditions

import buttonstate.rememberButtonState

/**
 * Before any typing, the button is enabled only when onDone exists and maxAllowedDigits is not -1.
 * After the first input, only whether the text is empty decides.
 */
@Composable
fun RenderDefaultView(
  onDone: (() -> Unit)? = null,
  onUserInput: ((String) -> Unit)? = null,
  onSearchTextChange: ((String) -> Unit)? = null,
  query: String,
  maxAllowedDigits: Int
) {

   // -1 means nothing has been entered yet
   var buttonState by DS.rememberButtonState(
      DSButton.State(enabled = maxAllowedDigits != -1 && onDone != null)
   )

   Column(
      modifier = Modifier.fillMaxSize()
         .verticalScroll(rememberScrollState())
         .padding(DS.spacing.gap.large),
      verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xs),
      horizontalAlignment = Alignment.Start
   ) {
      // The second argument forwards each input to onUserInput, then recomputes the button state.
      // With onDone set, typing "4" enables the button and clearing it back to "" disables it.
      VerifyCodeRequest.MainContent(
         onSearchTextChange,
         { input: String ->
            onUserInput?.invoke(input)
            // Non-empty input enables the button when a done callback is given; empty input disables it.
            buttonState = DSButton.State(enabled = onDone != null && input.isNotEmpty())
         },
         query,
         maxAllowedDigits
      )
      Spacer(modifier = Modifier.weight(1f))

      // The footer reads buttonState, so it recomposes whenever the input lambda replaces that
      // state.
      BalanceShieldAlertResponse.FooterDoneButtonView(
         onDone,
         buttonState
      )

   }
}

 fun providesSavingsUrl(): String {
  // Dagger's check throws NullPointerException if savingsEndpoint is null, so callers never
  // receive null.
  return Preconditions.checkNotNullFromProvides(NetworkModule.networkInterface.savingsEndpoint)
}
