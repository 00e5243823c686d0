/*
 * Builds the stream of states for the early pay speed selection card, read from a config switch,
 * the direct deposit status, the product list and a local dismissal flag. When enabled, each new
 * value from any of the three sources is mapped to Hidden, Loading or Content. Empty is emitted
 * before combine yields anything, and calling dismiss pushes the stream to Hidden.
 */
package com.ralvorio.home.view.levelup.cardproviders.speedselection

import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.loadedOrNull
import com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel.Empty
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel.Hidden
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel.Loading
import com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars.EarlyPaySpeedSelectionCardConfigVars
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class EarlyPaySpeedSelectionCardProvider(
  private val earlyPayRepository: DirectDepositApiRepository,
  private val productRepository: ProductRepository,
  private val configVars: EarlyPaySpeedSelectionCardConfigVars
) : LevelUpCardProvider<EarlyPaySpeedSelectionCardModel> {
  private val dismissedFlow = MutableStateFlow(false)

  /**
   * The enabled switch is read once, when the provider is built, so a later config change does not
   * alter this flow.
   */
  override val cardFlow: Flow<EarlyPaySpeedSelectionCardModel> = if (!configVars.isEnabled) {
    flowOf<EarlyPaySpeedSelectionCardModel>(Hidden)
  } else {
    combine(
      dismissedFlow,
      earlyPayRepository.observeDirectDepositStatus(),
      productRepository.getLoadableProducts()
    ) { isDismissed, earlyPayStateLoadable, productsLoadable ->
      when {
        // Dismissal is checked first, so a dismissed card stays Hidden even while either source is
        // still loading.
        isDismissed -> {
          Hidden
        }
        // The card shows Loading if either source is Initial or Loading, and any other Loadable
        // state falls through to the else branch.
        earlyPayStateLoadable is Loadable.Initial
          || earlyPayStateLoadable is Loadable.Loading
          || productsLoadable is Loadable.Initial
          || productsLoadable is Loadable.Loading -> {
          Loading(true)
        }
        else -> {
          val isEarlyPayEnrolled = productsLoadable.loadedOrNull()?.isEarlyPayEnrolled == true
          val isNeverEnrolled = earlyPayStateLoadable.loadedOrNull()?.enrollmentStatus == EarlyPayEnrollmentStatus.NeverEnrolled

          // Both checks must pass: products report early pay enrollment and the status is
          // NeverEnrolled; enrolled with any other status gives Hidden.
          if (isEarlyPayEnrolled && isNeverEnrolled) {
            EarlyPaySpeedSelectionCardModel.Content(
              configVars.boldedText2,
              configVars.standardText2,
              configVars.buttonText2
            )
          } else {
            Hidden
          }
        }
      }
    }
  }.onStart {
    emit(Empty)
  }

  override fun dismiss() {
    // Nothing in this class sets the flag back to false, so the card stays hidden for the
    // provider's lifetime.
    dismissedFlow.value = true
  }

  override suspend fun toggle(visible: Boolean) {
  }
}
