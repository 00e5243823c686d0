/*
 * Loads the user's product enrollment once, when the view model is created, and turns it into an
 * ordered list of product selector items plus titles, the onboarding context and any error, all
 * published through a single view state flow. The selected product lives in that state: it is
 * either preselected during loading or set later by selectProduct, and onContinue reads it back
 * from a state the caller passes in. Analytics go out for the screen view, for the chosen product
 * and for the notification permission primer. The primer is shown and hidden through the same
 * state, and a one-shot event flow asks the screen to request the system permission.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelSummaryDomain
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.util.style.buildStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductSelectorViewModel @AssistedInject constructor(
  private val onboardRepository: OnboardRepository,
  private val multiProductMapper: MultiProductMapper,
  private val onboardingSharedPrefs: OnboardingSharedPrefs,
  private val multiProductConfigVars: MultiProductConfigVars,
  private val onboardingNotificationOptinConfigVars: OnboardingNotificationOptinConfigVars,
  private val notificationPermissionUseCase: IsNotificationPermissionRequestNeededUseCase,
  private val interceptSharedPrefs: InterceptSharedPrefs,
  private val trackingManager: TrackingManager,
  private val loggerManager: LoggerManager,
  internal val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
  private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
  @Assisted("shouldPreselectProduct") private val shouldPreselectProduct: Boolean,
) : ViewModel() {

  /**
   * Starts with the default state; the init block replaces it once enrollment data arrives, and
   * later calls only change the selection or the primer.
   */
  private val _viewState =
    MutableStateFlow(
      ProductSelectorViewState(),
    )
  val viewState: StateFlow<ProductSelectorViewState> = _viewState

  /**
   * With no replay and one extra buffer slot, tryEmit does not suspend. An event emitted while
   * nothing is collecting is lost rather than queued.
   */
  private val _events =
    MutableSharedFlow<ProductSelectorEvent>(
      extraBufferCapacity = 1,
    )
  val eventsFlow: SharedFlow<ProductSelectorEvent> = _events.asSharedFlow()

  init {
    viewModelScope.launch {
      // Every branch below clears isLoading, so loading ends whether enrollment data arrives, the
      // user is not enrolled, or the call reports an error.
      when (val enrollmentData = onboardRepository.clearOnboardingState()) {
        is ProductEnrollmentData.Data -> {
          val enabledProducts = mutableListOf<ProductSelectorItem>()
          val disabledProducts = mutableListOf<ProductSelectorItem>()

          // The mapper may return null for a status; those entries are dropped, and the like count
          // is taken from the first marketing entry whose id is a supported product, or left null
          // when none matches.
          enrollmentData.products
            .map { enrollmentStatus ->
              val productItem =
                multiProductMapper.getProductItem(
                  enrollmentStatus,
                )
              // Attach the like count of the first matching supported discovery product
              val discoveryProduct =
                multiProductMapper
                  .getProductDiscoveryMarketingContent(productItem)
                  .find { MultiProductMapper.SupportedProducts.contains(ProductId.from(it.productId)) }
              productItem?.copy(likeCount = discoveryProduct?.likeCount)
            }.forEach { productItem ->
              if (productItem != null) {
                if (productItem.isCtaButtonEnabled) {
                  enabledProducts.add(productItem)
                } else {
                  disabledProducts.add(productItem)
                }
              }
            }

          // Enabled items come before disabled ones. The later sort is stable, so this order
          // survives among items with equal sort keys, such as CashOut and CashoutLink, which both
          // sort as 0.
          val productList = enabledProducts + disabledProducts

          val processedProductList =
            productList
              .removeCashOutLinkIfCashOutExists()
              .sortProductList()
          // Reading the flag also sets it, so only the very first load ever reports a first visit
          // and turns on the animation.
          val isFirstTimeVisit =
            if (!onboardingSharedPrefs.hasVisitedProductSelector) {
              onboardingSharedPrefs.hasVisitedProductSelector = true
              true
            } else {
              false
            }

          // Stays null unless the factory was given true, so the screen opens with no selection.
          var preselectedProduct: EnrollmentProduct? = null
          if (shouldPreselectProduct) {
            preselectedProduct = getMostRecentActiveProduct(enrollmentData, processedProductList)
          }

          // An empty list is reported as an error with a null onboarding context. One item gives
          // SingleProduct and no subtitle, and two or more give MultiProduct with a subtitle.
          _viewState.update { ps ->
            ps.copy(
              isLoading = false,
              showAnimation = isFirstTimeVisit,
              productList = processedProductList,
              selectedProduct = preselectedProduct,
              error =
                if (processedProductList.isEmpty()) {
                  RalvorioException("No products found in product enrollment data")
                } else {
                  null
                },
              onboardingContext =
                when {
                  processedProductList.size >
                    1 ->
                    OnboardingContext.MultiProduct

                  processedProductList.size == 1 ->
                    OnboardingContext.SingleProduct

                  else -> null
                },
              title = determineTitle(enrollmentData.products, processedProductList),
              titleText = multiProductConfigVars.productSelectorTitle.buildStyleableText(),
              subTitle =
                if (processedProductList.size > 1) {
                  multiProductConfigVars.productSelectorSubTitle.buildStyleableText()
                } else {
                  null
                },
              upcomingProductSectionTitle = multiProductConfigVars.upcomingProductSectionTitle,
            )
          }
        }

        is ProductEnrollmentData.NoEnrolledInExperiment -> {
          _viewState.update { ps ->
            ps.copy(isLoading = false, error = RalvorioException("User not enrolled in funnel manager experiment"))
          }
        }
        is ProductEnrollmentData.Error -> {
          _viewState.update { ps ->
            ps.copy(isLoading = false, error = RalvorioException(cause = enrollmentData.exception))
          }
        }
      }
      // Reads the list back from the state rather than from the Data branch, so a screen view is
      // tracked on every path. On the two failure paths the list is whatever the state already
      // held.
      val enabledProducts = mutableListOf<ProductSelectorItem>()
      val disabledProducts = mutableListOf<ProductSelectorItem>()

      viewState.value.productList.forEach { productItem ->
        if (productItem.isCtaButtonEnabled) {
          enabledProducts.add(productItem)
        } else {
          disabledProducts.add(productItem)
        }
      }

      trackingManager.trackScreenView(
        screenName = "product selection",
        parameters =
          mapOf(
            "enabledProducts" to enabledProducts.map { it.product.analyticsName },
            "disabledProducts" to disabledProducts.map { it.product.analyticsName },
            "hiddenProducts" to emptyList<String>(),
          ),
      )

      // The primer is offered only when the use case says a permission request is needed and the
      // remote config enables it. Its title and button labels come from that config.
      if (notificationPermissionUseCase.execute()) {
        onboardingNotificationOptinConfigVars
          .takeIf { it.enabled }
          ?.let {
            _viewState.update { ps ->
              ps.copy(
                onboardingNotificationPermissionPrimerViewState =
                  OnboardingNotificationPermissionPrimerViewState(
                    title = it.dialogTitle,
                    stayUpdatedButtonText = it.stayUpdatedButtonLabel,
                    skipButtonText = it.skipForNowButtonLabel,
                  ),
              )
            }

            trackingManager.trackScreenView(
              screenName = "Onboarding Notification Permission Primer Full Screen Dialog",
            )
          }
      }
    }
  }

  /**
   * Domicile blocked only when every listed product is ineligible because of a domicile block.
   */
  private fun determineTitle(
    products: List<ProductFunnelSummaryDomain>,
    processedProductList: List<ProductSelectorItem>,
  ): ProductSelectorViewState.Title {
    // Matches enrollment summaries to listed items by name against the product value. Products the
    // mapper dropped therefore never affect the title. For example, two listed products that are
    // both ineligible with DomicileBlock give DOMICILE_BLOCKED, but if one of them is eligible the
    // title is DEFAULT.
    val listedProducts =
      products.filter { product ->
        processedProductList.map { it.product.value }.contains(product.name)
      }
    return if (listedProducts.isNotEmpty() &&
      listedProducts.all {
        it.enrollmentStatus == ProductEnrollmentStatusDomain.Ineligible &&
          it.ineligibleReason == ProductEnrollmentIneligibilityReasonDomain.DomicileBlock
      }
    ) {
      ProductSelectorViewState.Title.DOMICILE_BLOCKED
    } else {
      ProductSelectorViewState.Title.DEFAULT
    }
  }

  /**
   * Prefers the enrollment data's most recent active product. Without one, it takes the first
   * enabled listed item whose product value matches an enrollment product name. When nothing
   * qualifies, the result is null.
   */
  private fun getMostRecentActiveProduct(
    productEnrollmentData: ProductEnrollmentData.Data,
    processedProductList: List<ProductSelectorItem?>,
  ): EnrollmentProduct? {
    val mostRecentActiveProduct = productEnrollmentData.getMostRecentActiveProduct()
    var mostRecentActiveProductItem: ProductSelectorItem? = null
    if (mostRecentActiveProduct == null) {
      mostRecentActiveProductItem =
        processedProductList
          .filter { x ->
            productEnrollmentData.products.any { product ->
              product.name == x?.product?.value
            }
          }.let {
            if (it.isNotEmpty()) {
              it.find { item -> item?.isCtaButtonEnabled == true }
            } else {
              null
            }
          }
    }
    var preselectedProduct = mostRecentActiveProduct ?: mostRecentActiveProductItem?.product

    // A chosen product that is not in the processed list, for example one removed as a
    // CashoutLink/CashOut duplicate, is replaced by the first enabled item. If no item is enabled,
    // nothing is preselected.
    if (preselectedProduct != null && processedProductList.none { it?.product == preselectedProduct }) {
      preselectedProduct =
        processedProductList
          .find { item ->
            item?.isCtaButtonEnabled == true
          }?.product
    }
    return preselectedProduct
  }

  /**
   * When both CashoutLink and CashOut are listed, only one is kept. CashOut is dropped only when
   * CashoutLink is enabled and CashOut is not; in every other case CashoutLink is dropped. A list
   * without the pair is returned with the same items.
   */
  private fun List<ProductSelectorItem>.removeCashOutLinkIfCashOutExists(): List<ProductSelectorItem> {
    val seenProducts = mutableSetOf<String?>()
    val productsToRemove = mutableListOf<ProductSelectorItem>()

    forEach { item ->
      if (item.product.value in seenProducts) return@forEach

      val partnerProduct =
        when (item.product) {
          EnrollmentProduct.CashoutLink -> EnrollmentProduct.CashOut
          else -> null
        } ?: run {
          seenProducts.add(item.product.value)
          return@forEach
        }

      val partnerItem = find { it.product == partnerProduct }
      if (partnerItem == null) {
        seenProducts.add(item.product.value)
        return@forEach
      }

      // Example: CashoutLink enabled and CashOut disabled removes CashOut. If both are enabled or
      // both are disabled, CashoutLink is removed.
      if (item.isCtaButtonEnabled && !partnerItem.isCtaButtonEnabled) {
        productsToRemove.add(partnerItem)
      } else {
        productsToRemove.add(item)
      }

      // Add both to seen products since we've handled this pair
      seenProducts.add(item.product.value)
      seenProducts.add(partnerItem.product.value)
    }

    // Removes every element equal to one in the set, keeping the order of the rest.
    return this - productsToRemove.toSet()
  }

  private fun List<ProductSelectorItem>.sortProductList(): List<ProductSelectorItem> {
    // sortedBy is stable, so items with the same key keep their enabled-before-disabled order.
    return sortedBy { item: ProductSelectorItem ->
      getProductSortOrder(item.product)
    }
  }

  fun selectProduct(product: EnrollmentProduct) {
    // The selection is stored in the state, which onContinue later reads through the state the
    // caller passes in.
    _viewState.update { ps -> ps.copy(selectedProduct = product) }
    // Only the card sets the funnel entrypoint; other products leave an earlier one as it was.
    if (product == EnrollmentProduct.RalvoRioCard) {
      cardFunnelAnalytics.setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.ProductSelectionScreen)
    }
  }

  /**
   * Tracks the chosen product (Early Pay also as its funnel's sign-up entrypoint), then hands it to
   * the caller with whether this is the first visit (the state's showAnimation); with no product
   * selected, only an error is logged.
   */
  fun onContinue(state: ProductSelectorViewState, onSelectProduct: (EnrollmentProduct, Boolean) -> Unit) {
    val product = state.selectedProduct
    if (product == null) {
      loggerManager.error("Multi-Product - No product selected to track")
      return
    }
    trackingManager.trackElementInteraction("selected product", "product selection", mapOf("selectedOption" to product.analyticsName))
    if (product == EnrollmentProduct.EarlyPay) {
      earlyPayFunnelAnalytics.setEntrypoint(EarlyPayFunnelAnalytics.Entrypoint.Signup)
      // Sends a second interaction event for Early Pay, this time carrying the funnel's
      // ClickEntrypoint properties instead of the selected option.
      trackingManager.trackElementInteraction(
        "selected product",
        "product selection",
        earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ClickEntrypoint),
      )
    }
    // The Boolean is showAnimation, which is true only on the first visit to the screen.
    onSelectProduct(product, state.showAnimation)
  }

  fun resetState() {
    // Clearing the primer state hides the dialog; the rest of the state is left as it was.
    _viewState.update { ps ->
      ps.copy(
        onboardingNotificationPermissionPrimerViewState = null,
      )
    }
  }

  fun onNotificationPrimerAction(viewAction: OnboardingNotificationPermissionPrimerViewAction) {
    when (viewAction) {
      OnboardingNotificationPermissionPrimerViewAction.OnClickSkipForNow -> {
        trackingManager.trackElementInteraction(
          elementName = "Skip for now",
          screenName = "Onboarding Notification Permission Primer Full Screen Dialog",
        )

        // Set before the dialog is hidden so that the next notification permission request is
        // skipped.
        interceptSharedPrefs.skipNextNotificationPermissionRequest = true

        resetState()
      }
      OnboardingNotificationPermissionPrimerViewAction.OnClickStayUpdated -> {
        trackingManager.trackElementInteraction(
          elementName = "Stay updated",
          screenName = "Onboarding Notification Permission Primer Full Screen Dialog",
        )

        // Leaves the primer state in place; the screen is expected to react to the event. The
        // emission is dropped if no collector is active at that moment.
        _events.tryEmit(ProductSelectorEvent.RequestNotificationPermissions)
      }
      OnboardingNotificationPermissionPrimerViewAction.DismissDialog -> {
        resetState()
      }
    }
  }

  /**
   * Lets the caller supply shouldPreselectProduct at creation while every other dependency is
   * injected.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      @Assisted("shouldPreselectProduct") shouldPreselectProduct: Boolean,
    ): ProductSelectorViewModel
  }

  companion object {
    /**
     * Returns the sort order for a given [product]; products with lower values are listed first.
     */
    private fun getProductSortOrder(product: EnrollmentProduct): Int {
      // For example, CashOut or CashoutLink gives 0, the card 1 and Early Pay 2, while any other
      // product gives its ordinal plus 10, so it always sorts after these and other products keep
      // their enum declaration order.
      return when (product) {
        EnrollmentProduct.CashOut,
        EnrollmentProduct.CashoutLink,
        -> 0 // Cash out products are always first
        EnrollmentProduct.RalvoRioCard -> 1
        EnrollmentProduct.EarlyPay -> 2
        else -> product.ordinal + 10 // Other products come after the ones above
      }
    }
    const val initialIndex = 0
  }
}
