/*
 * Supplies the view state for the cash-out link explainer screen, built from remote config values
 * and rebuilt when the user's product enrollment loads. The flow starts from the standard
 * configuration, then a collector started at construction watches the product repository and swaps
 * in the early-pay or standard configuration. The two mutators patch text and visibility on that
 * same flow.
 */
package com.ralvorio.onboarding.cashoutlink

import com.ralvorio.onboarding.R
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerButton
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerConfiguration
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.card.shared.v2.ExplainerItem
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class CashOutLinkExplainerRepositoryImpl(
  private val cashOutLinkConfigVars: CashOutLinkConfigVars,
  private val cashOutPropValueConfigVars: CashOutPropValueConfigVars,
  private val productRepository: ProductRepository
) : ExplainerV2Repository {

  /**
   * Seeded with the standard configuration, so subscribers get a complete state before products
   * load, with the early-pay flag false.
   */
  private val mutableState = MutableStateFlow(
    buildViewState(cashOutLinkConfigVars.explainerConfiguration2)
  )
  private val state = mutableState

  /**
   * The collector runs in a scope created here and not stored, so it keeps running for as long as
   * the product flow emits.
   */
  init {
    combine(
      productRepository.getLoadableProducts()
    ) { products: Array<Loadable<EnrolledProducts?>> ->

      var viewState: ExplainerV2ViewState

      // Combining a single flow yields a one-element array, so index 0 is the only entry; a
      // product value that is not yet loaded or is null counts as not enrolled.
      val productsV1 = products[0].dataOrNull()

      val isEarlyPayEnrolled = (productsV1?.isEarlyPayEnrolled == true)

      viewState = if (isEarlyPayEnrolled) {
        val explainerConfigWithEarlyPay = cashOutLinkConfigVars.explainerWithEarlyPayConfiguration2
        buildViewState(explainerConfigWithEarlyPay, true)
      } else {
        val explainerNoEarlyPay = cashOutLinkConfigVars.explainerConfiguration2
        buildViewState(explainerNoEarlyPay, false)
      }

      // Each emission replaces the whole current state except showBottomSheet, so a title or
      // description set through showBottomSheet is reset to the configuration's text on the next
      // product emission.
      viewState

    }.onEach { newViewState ->
      mutableState.update { current -> newViewState.copy(showBottomSheet = current.showBottomSheet) }
    }.launchIn(CoroutineScope(Dispatchers.Default))
  }

  override fun getBottomSheetState(): StateFlow<ExplainerV2ViewState> = state

  /**
   * Changes only the sheet text; visibility is set separately through setBottomSheetVisible.
   */
  override fun showBottomSheet(title: String, content: String) {
    mutableState.update {
      it.copy(
        bottomSheetTitle = title,
        bottomSheetDescription = content
      )
    }
  }

  override fun setBottomSheetVisible(isVisible: Boolean) {
    mutableState.update { it.copy(showBottomSheet = isVisible) }
  }

  private fun buildViewState(explainerConfiguration: CashOutLinkExplainerConfiguration, isEarlyPayEnrolled: Boolean = false): ExplainerV2ViewState {
    // Title and content come from the first content button, if any
    val bottomSheetInfo = explainerConfiguration.buttons?.firstNotNullOfOrNull {
      // Link buttons never supply text, so with no content button, or null buttons, the sheet
      // falls back to the disclosure title and description from the cash-out config vars.
      when(it) {
        is CashOutLinkExplainerButton.ContentButton -> it.content.contentInfo.title to it.content.contentInfo.content
        is CashOutLinkExplainerButton.LinkButton -> null
      }
    }
    return ExplainerV2ViewState(
      pageTitle = explainerConfiguration.title,
      items = explainerConfiguration.items.map {
        // An icon name that DSIcons cannot resolve falls back to the star-circle shape.
        ExplainerItem(DSIcons.findIcon(it.iconName) ?: DSIcons.Shapes.starCircle, it.title, it.description)
      },
      bottomSheetTitle = bottomSheetInfo?.first ?: cashOutPropValueConfigVars.explainerViewDisclosuresBottomSheetTitle,
      bottomSheetDescription = bottomSheetInfo?.second ?: cashOutPropValueConfigVars.explainerViewDisclosuresBottomSheetDescription,
      legalText = explainerConfiguration.legalText.baseText,
      legalTextLinks = explainerConfiguration.legalText.links.map { it.text to it.url },
      ctaTitle = explainerConfiguration.primaryCTACopy,
      dynamicButtons = explainerConfiguration.buttons,
      isForCashoutLink = true,
      illustration = R.drawable.lo_link_explainer_illo,
      isEarlyPayEnrolled = isEarlyPayEnrolled
    )
  }
}
