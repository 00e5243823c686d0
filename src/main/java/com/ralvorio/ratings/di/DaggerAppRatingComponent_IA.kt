/*
 * Shows a marketplace promo screen chosen by UI state, and adds two extension functions whose work
 * is done by one shared dispatcher that picks an operation by index. MarketplacePromoScreen sets
 * up back handling, then shows the loaded, loading or error view. ifNotNull and stringData pass
 * their receiver and arguments as a vararg array and cast whatever the dispatcher returns. The
 * dispatcher takes the call index modulo a divisor built from DispatchKeys.key(), so the case that
 * runs is only known at runtime.
 */
@file:JvmName("DaggerAppRatingComponent_IA")

package com.ralvorio.ratings.di

import com.ralvorio.design_system.resources.stringData
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.design_system.components.input.text_field.PrefixSuffixTransformation
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.StringDataSource
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.marketplace.compose.marketplacePromoBackHandler
import com.ralvorio.marketplace.ui.MarketplacePromoUiEvent
import com.ralvorio.marketplace.ui.MarketplacePromoUiState
import com.ralvorio.network.nativeapi.model.ChallengeResponse
import com.ralvorio.settings.employer.CachedEmployerState
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.RtoCashOutWheelViewModel

import constants.DispatchKeys

@Composable
fun MarketplacePromoScreen(
  state: MarketplacePromoUiState,
  onEvent: (MarketplacePromoUiEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // remember keyed on onEvent keeps one back callback across recompositions and builds a new one
  // only when onEvent changes.
  BackHandler(
    onBack = remember(onEvent) { onEvent.marketplacePromoBackHandler() },
  )
  when (state) {
    is MarketplacePromoUiState.Loaded -> ChallengeResponse.MarketplacePromoLoadedScreen(state, onEvent, modifier)
    MarketplacePromoUiState.Loading -> PrefixSuffixTransformation.MarketplacePromoLoadingScreen()
    MarketplacePromoUiState.Error -> RtoCashOutWheelViewModel.MarketplacePromoErrorModal()
  }
}

/**
 * Arguments are passed in the order case 2 reads them (state, value, block). If the index matches
 * no case, the dispatcher returns null and this non-null cast throws.
 */
fun <T> CachedEmployerState.ifNotNull(value: T?, block: CachedEmployerState.(T) -> CachedEmployerState): CachedEmployerState =
  dispatchAppRatingsCall(294127, this, value, block) as CachedEmployerState

fun AnnotatedString.stringData(): StringData = dispatchAppRatingsCall(552958, this) as StringData

// Selects the operation from the call index reduced by a runtime-supplied key.
@Suppress("UNCHECKED_CAST")
fun dispatchAppRatingsCall(i: Int, vararg objArgs: Any?): Any? {
  // The ObjectRef holds the one value a case may write. It starts as null and stays null if no
  // case matches.
  val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
  result.element = null
  // If 0x2675ea28 xor the key is zero, the remainder throws ArithmeticException.
  when (i % (0x2675ea28 xor DispatchKeys.key())) {
2->{
      val state = objArgs[0] as CachedEmployerState
      val value = objArgs[1]
      val block = objArgs[2] as (CachedEmployerState, Any) -> CachedEmployerState
      // When value is null, block is skipped and the same state comes back, so chained calls need
      // no null checks.
      result.element = if (value != null) block(state, value) else state
    }
// Wraps the AnnotatedString as an Annotated source inside a StringDataBuilder and passes it to the
// imported stringData builder function.
3->result.element = stringData(StringDataBuilder(StringDataSource.Annotated(objArgs[0] as AnnotatedString))) 
  }
  return result.element
}
