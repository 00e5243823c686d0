/*
 * Drives the product discovery screen. It turns the use case's loadable product content into
 * grouped list rows, combines those rows with a locally edited view state and the repository's
 * enrollment result, and publishes one shared view state with CTA labels. The screen moves between
 * the List, Detail, Legal, Hide and Exit content states in response to show, back and product
 * taps, and every tap also sends an analytics event. Most writes to viewStateFlow run in
 * compareAndSet loops that re-read the current value until the swap succeeds. Creation starts a
 * non-forced refresh, and each Loading emission from the use case resets the local state.
 */
package com.ralvorio.productdiscovery.viewmodel

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.model.ProductPageHeader
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.productdiscovery.R
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState.ContentState
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState.ExpandedBodyVisibility
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Every dependency comes through the constructor. All coroutines started here run in
 * viewModelScope on the injected default dispatcher.
 */
class ProductDiscoveryViewModel(
    private val productDiscoveryConfigVars: ProductDiscoveryConfigVars,
    private val productDiscoveryUseCase: ProductDiscoveryUseCase,
    internal val tracker: ProductDiscoveryTracker,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val productRepository: ProductRepository,
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    companion object {
        private const val zeroFlag = 0
    }

    /**
     * Holds the running back-navigation coroutine. While it is active, onBackTapped returns at
     * once.
     */
    private var backJob: Job? = null
    /**
     * Set only by refreshContent. While this job is active, both refreshContent and onBackTapped
     * ignore new calls; the refresh started in init is not stored here.
     */
    private var refreshJob: Job? = null

    /**
     * Holds the locally edited screen state, starting from initialState(). productContent resets
     * it on Loading, and viewState reads it on every emission.
     */
    internal val viewStateFlow = MutableStateFlow(initialState())
    /**
     * Maps each use case emission to a ProductContentState, or to null, on the default dispatcher.
     * stateIn with Eagerly starts collecting at creation and holds null until the first mapped
     * value.
     */
    internal val productContent = productDiscoveryUseCase.productContent
        .map {
            // Covers Loadable.Initial, Loadable.Loading, Result.Success and Result.Failure.
            when (it) {
                is Loadable.Initial -> {
                    // A null here makes viewState emit null too, because the combine block returns
                    // the let result.
                    null
                }
                is Loadable.Loading -> {
                    // Start over from the initial state; only a hidden or exiting screen keeps its content state.
                    viewStateFlow.update { previousViewState ->
                        initialState().copy(
                            contentState = when {
                                previousViewState.contentState == ContentState.Hide -> ContentState.Hide
                                previousViewState.contentState == ContentState.Exit -> ContentState.Exit
                                else -> ContentState.List
                            }
                        )
                    }
                    // Only the loading flag is set; the list fields keep the ProductContentState
                    // defaults until the next Success.
                    ProductContentState(isLoading = true)
                }
                is Result.Success -> {
                    // Builds header, group and product rows. Example: config groups X (order 2)
                    // and Y (order 1); Y has visible items with listOrder 3 and 1, and X has none.
                    // The result is [header, Y, item1, item3], and X is left out.
                    val conditionalFetchGroups =
                        mutableListOf<Any>().let { groupList ->
                            // The page header always comes first...
                            groupList.add(ProductPageHeader)

                            // ...then each group that has visible products, followed by those products.
                            val visibleProductList = mutableListOf<ProductDiscoveryContent>()

                            // Groups run in config order. An item whose groupId matches no
                            // configured group, or that is not visible in the list, never appears.
                            productDiscoveryConfigVars.groups
                                .sortedBy { it.order }
                                .forEach { productGroup ->
                                    val groupElements =
                                        it.data.filter { item ->
                                            item.groupId == productGroup.id && item.isVisibleInList
                                        }.sortedBy { item ->
                                            item.listOrder
                                        }

                                    // A group row is added only when the group has at least one
                                    // visible product, so no group row appears without products
                                    // under it.
                                    if (groupElements.isNotEmpty()) {
                                        groupList.add(productGroup)

                                        groupElements.forEach { groupItem ->
                                            groupList.add(groupItem)
                                            // Collects only the product rows, without the header
                                            // or group rows. viewState uses this list for the
                                            // preview CTA labels and the extraArgument lookup.
                                            visibleProductList.add(groupItem)
                                        }
                                    }
                                }

                            // When no group has visible products, the state carries an exception
                            // while itemList still holds the header row.
                            val emptyProducts = visibleProductList.isEmpty()
                            ProductContentState(
                                productItemList = visibleProductList,
                                itemList = groupList,
                                exception = if (emptyProducts) {
                                    // A successful load with nothing to show is reported through
                                    // this exception rather than through Result.Failure.
                                    RalvorioException("Product List Empty")
                                } else {
                                    null
                                }
                            )
                        }

                    // The let block's value, which is the ProductContentState built above.
                    conditionalFetchGroups
                }
                is Result.Failure -> {
                    // The error's string form is sent to the list tracker before the exception is
                    // stored in the state.
                    val errorTracking = mapOf(
                        "error" to it.error.toString()
                    )
                    tracker.trackList(errorTracking)
                    ProductContentState(exception = it.error)
                }
            }
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Consulted when filling the open product's extraArgument. An entry for that id wins over the
     * extraArgument of the matching product in productItemList.
     */
    private val extraArgumentsById = mutableMapOf<ProductId?, Parcelable>()

    /**
     * Recomputes the full view state whenever the local state, the mapped content or the
     * repository's products emit. It emits null while productContent is null, and shareIn with
     * replay 1 hands the latest value to late collectors.
     */
    val viewState = combine(
        viewStateFlow,
        productContent,
        productRepository.getLoadableProducts()
    ) { currentViewState, productContent, productResult ->

        productContent?.let {
            // False whenever the repository result is not a Success, including while it is loading
            // or has failed.
            val isCashOutLinkEnrolled =
                (productResult as? Result.Success)?.data?.isCashOutLinkEnrolled
                    ?: false

            // The expanded card's id, or ProductId.Unknown's value when no card is expanded. It
            // feeds only the expanded CTA label below.
            val contentIdValue =
                (currentViewState.expandedItem?.id
                    ?: ProductId.Unknown).value

            // Fills openProduct.extraArgument on each emission; when openProduct is null it stays
            // null. The map entry comes first, then the extraArgument of the product in the list
            // with the same id.
            val updateProduct =
                with(currentViewState) {
                    copy(
                        openProduct = openProduct
                            ?.copy(
                                extraArgument = with(extraArgumentsById) {
                                    val contentIdValueFromMap =
                                        get(openProduct?.id)

                                    contentIdValueFromMap
                                        ?: productContent.productItemList.firstOrNull { item ->
                                            item.id == openProduct?.id
                                        }?.extraArgument
                                }
                            )
                    )
                }

            with(updateProduct) {
                // incentive and additionalData come from the expanded item, so both are null
                // when no card is expanded.
                val contentState =
                    copy(
                        isLoading = productContent.isLoading,
                        exception = productContent.exception,
                        itemList = productContent.itemList,
                        productItemList = productContent.productItemList,
                        incentive = expandedItem?.incentive,
                        additionalData = expandedItem?.additionalData,
                        isEnrolledInCashOutLink = isCashOutLinkEnrolled
                    )

                // One label per visible product id, stored in previewCardCtaLabel. The checks run in
                // order, so a started content flow wins over enrollment. If several items share an
                // id, any enrolled one marks that id as controlled.
                val previewLabels = mutableMapOf<Int, Int>()

                // Example: an enrolled item with id 5 whose content flow has not started gets the
                // controlled label. If its flow has started, it gets the ineligible label instead.
                contentState.productItemList.forEach { itemValue ->
                    val idValue = itemValue.id.value

                    when {
                        ProductDiscoveryViewState.isContentFlowStarted(contentState, idValue) ->
                            previewLabels[idValue] = R.string.onboarding_product_ineligible

                        contentState.productItemList.any { item ->
                            val givenId = item.id.value

                            givenId == idValue && item.isEnrolled
                        } ->
                            previewLabels[idValue] = R.string.onboarding_product_controlled

                        else ->
                            previewLabels[idValue] = R.string.go_to_product
                    }
                }

                // Chooses the expanded card's CTA text. Example: body Both with legalChecked false
                // (checkbox shown) gives the agree-and-continue label. Body Description with a
                // flow not started for the expanded id gives continue, and a started flow gives
                // ineligible.
                val previewCtaLabel =
                    contentState.run {
                        if (
                            (expandedBodyVisibility == ExpandedBodyVisibility.Legal || expandedBodyVisibility == ExpandedBodyVisibility.Both) &&
                            legalChecked != null
                        ) {
                            R.string.legal_agree_and_continue
                        } else if (!ProductDiscoveryViewState.isContentFlowStarted(this, contentIdValue)) {
                            R.string.product_discovery_continue_button
                        } else {
                            R.string.onboarding_product_ineligible
                        }
                    }

                // The label map and the expanded label are the last fields set; the rest of the
                // state comes from the steps above.
                contentState.copy(
                    previewCardCtaLabel = previewLabels,
                    expandedCardCtaLabel = previewCtaLabel
                )
            }
        }
    }
        .flowOn(defaultDispatcher)
        .shareIn(
            replay = 1,
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )

    /**
     * Starts a non-forced refresh as soon as the view model is created, so the first content load
     * needs no call from the UI.
     */
    init {
        viewModelScope.launch(defaultDispatcher) {
            productDiscoveryUseCase.refresh(false)
        }
    }

    /**
     * Sets only groups from config and leaves every other field at the ProductDiscoveryViewState
     * defaults. It is also the base for the reset on each Loading emission.
     */
    fun initialState(): ProductDiscoveryViewState =
        ProductDiscoveryViewState(
            groups = productDiscoveryConfigVars.groups,
        )

    /**
     * Goes back in two steps: first an immediate state change with analytics, then, after a delay,
     * a reset of the expanded card fields.
     */
    fun onBackTapped(
        isEnrolledInCashOutLink: Boolean
    ) {
        // A back tap during an earlier back animation or a running refreshContent job is dropped.
        if (backJob?.isActive == true || refreshJob?.isActive == true) {
            return
        }

        val isEnrolledInCashOutLinkFlag =
            CashOutLinkAnalyticsContext(isEnrolledInCashOutLink)

        backJob = viewModelScope.launch(defaultDispatcher) {
            var transitionResult: Boolean

            // Legal and Detail go back to List; every other state, including List, Hide and Exit,
            // becomes Exit.
            do {
                val previousViewState = viewStateFlow.value

                val transitionState =
                    when (previousViewState.contentState) {
                        ContentState.Legal,
                        ContentState.Detail -> ContentState.List
                        else -> ContentState.Exit
                    }

                val previousItemState = previousViewState.expandedItem

                when (transitionState) {
                    ContentState.List -> {
                        // A missing expanded item falls back to id 0 before ProductId.from builds
                        // the analytics name.
                        previousItemState?.id?.value.run {
                            this ?: 0
                        }.let {
                            ProductId.from(it)
                        }.let { expandedTypeId ->
                            expandedTypeId.analyticsName
                        }.let { itemName ->
                            linkedMapOf<String, Any?>(
                                "productName" to itemName,
                                "funnelType" to previousViewState.deeplinkCampaignName
                            ).also { analyticsFlag ->
                                previousItemState?.experiments?.let {
                                    analyticsFlag["experiments"] = it
                                }
                            }.also { analyticsPair ->
                                with(isEnrolledInCashOutLinkFlag) {
                                    ProductDiscoveryTracker.addCashOutLinkFlag(analyticsPair, this)
                                }
                            }.let { productspecificFlag ->
                                tracker.trackExpandedCardBackButton(productspecificFlag)
                            }
                        }
                    }
                    // Tracks leaving the list, with the campaign name read fresh from
                    // viewStateFlow.
                    ContentState.Exit -> {
                        viewStateFlow.value
                            .deeplinkCampaignName
                            .let { campaignName ->
                                mapOf("funnelType" to campaignName)
                            }.let {
                                tracker.trackListBackButton(it)
                            }
                    }
                    else -> Unit
                }

                // Going back to List drops the expanded item at once; on Exit it is kept until the
                // second step.
                val cachedItemState =
                    previousItemState.takeIf {
                        transitionState != ContentState.List
                    }

                val interactedViewState =
                    previousViewState.copy(
                        contentState = transitionState,
                        expandedItem = cachedItemState
                    )

                transitionResult =
                    viewStateFlow.compareAndSet(
                        expect = previousViewState, update = interactedViewState
                    )
            } while (!transitionResult)

            // The 700 ms wait keeps backJob active, so further back taps are ignored until the
            // second step ends. That step re-reads the latest state and, unless a card was expanded
            // again, resets only the expanded card fields, keeping any other change made during the wait.
            delay(700L)

            // Runs only after the delay, and retries until the reset wins the compareAndSet.
            do {
                val postponedViewState = viewStateFlow.value

                // Stops without a reset if a card was opened again during the wait, so that card
                // keeps its fields.
                if (postponedViewState.contentState == ContentState.Detail ||
                    postponedViewState.contentState == ContentState.Legal
                ) {
                    break
                }

                // Clears the expanded item, re-enables its CTA and shows the description body,
                // while keeping the content state set by the first step.
                val workingFlags =
                    postponedViewState.copy(
                        expandedItem = null,
                        expandedCTAEnabled = true,
                        expandedBodyVisibility = ExpandedBodyVisibility.Description
                    )

                transitionResult =
                    viewStateFlow.compareAndSet(
                        expect = postponedViewState, update = workingFlags
                    )
            } while (!transitionResult)
        }
    }

    /**
     * Hide is kept through the reset that a later Loading emission makes, but a later onShow
     * replaces it.
     */
    fun onHide() {
        viewStateFlow.update { previousViewState ->
            previousViewState.copy(contentState = ContentState.Hide)
        }
    }

    /**
     * The branch follows the current content state. In Detail the expanded card's CTA was tapped;
     * in Legal the legal step's CTA was tapped; otherwise a list card was tapped, which expands
     * when the product is not enrolled and opens directly when it is.
     */
    fun onProductClicked(
        product: ProductDiscoveryContent,
        previewCardCtaLabelId: Int?,
        isEnrolledInCashOutLink: Boolean
    ) {
        val isEnrolledInCashOutLinkFlag =
            CashOutLinkAnalyticsContext(isEnrolledInCashOutLink)

        // Read once; each branch below builds its new state from this snapshot, and the values
        // re-read in the loops serve as the compareAndSet expectation.
        val currentViewState = viewStateFlow.value

        // A given card CTA label is stored on the state before the click is handled.
        val useViewState =
            previewCardCtaLabelId?.let { cardCtaLabel ->
                currentViewState.copy(
                    expandedCardCtaLabel = cardCtaLabel
                )
            } ?: currentViewState

        when {
            // Tracks the expanded CTA with buttonText set to null, then decides between the legal
            // step and opening the product.
            useViewState.contentState == ContentState.Detail -> {
                val productItem = useViewState.expandedItem
                productItem?.id?.value.run {
                    this ?: 0
                }.let {
                    ProductId.from(it)
                }.let { itemRef ->
                    itemRef.analyticsName
                }.let { analyticsFlag ->
                    linkedMapOf<String, Any?>(
                        "productName" to analyticsFlag,
                        "funnelType" to useViewState.deeplinkCampaignName,
                        "buttonText" to null
                    ).also { analyticsPair ->
                        productItem?.experiments?.let {
                            analyticsPair["experiments"] = it
                        }
                    }.also { analyticsPair ->
                        with(isEnrolledInCashOutLinkFlag) {
                            ProductDiscoveryTracker.addCashOutLinkFlag(analyticsPair, this)
                        }
                    }.let { productFlag ->
                        tracker.trackExpandedCardCtaButton(productFlag)
                    }
                }

                // Direct deposit also records the explainer's continue step in the early-pay
                // funnel.
                if (product.id == ProductId.DirectDeposit) {
                    trackingManager.trackElementInteraction(
                        elementName = "Product Discovery CTA",
                        screenName = "Product Discovery Explainer",
                        parameters = earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ContinueFromExplainer)
                    )
                }

                do {
                    val previousViewState = viewStateFlow.value
                    val value = product.id.value

                    // The disclaimer comes from config for this id and the onboarding flag, taking
                    // the first match, not from the product's own legalDisclaimer.
                    val discoveryPageProduct = productDiscoveryConfigVars.getDiscoveryPageProductsById(
                        value,
                        onboardingSharedPrefs.isInOnboarding()
                    ).firstOrNull()
                    val disclaimer = discoveryPageProduct?.legalDisclaimer

                    // A disclaimer shown after the transition moves to Legal with the CTA
                    // disabled. legalChecked is false when a checkbox is shown and null otherwise,
                    // which decides whether the agree label is used. Without such a disclaimer,
                    // openProduct is set and viewState fills its extraArgument.
                    val copyState =
                        if (disclaimer != null && disclaimer.shouldShowDisclaimerAfterTransition) {
                            useViewState.copy(
                                contentState = ContentState.Legal,
                                expandedCTAEnabled = false,
                                expandedBodyVisibility = ExpandedBodyVisibility.Legal,
                                legalChecked = if (disclaimer.shouldShowCheckBox) {
                                    false
                                } else {
                                    null
                                }
                            )
                        } else {
                            useViewState.copy(
                                openProduct = product
                            )
                        }
                } while (!viewStateFlow.compareAndSet(expect = previousViewState, update = copyState))
            }
            // The legal step's CTA opens the product, and the content state stays Legal.
            useViewState.contentState == ContentState.Legal -> {
                do {
                    val previousViewState = viewStateFlow.value
                    val copyState = useViewState.copy(openProduct = product)
                } while (!viewStateFlow.compareAndSet(expect = previousViewState, update = copyState))
            }
            // An unenrolled product in the list: track the preview tap, then expand the card.
            !product.isEnrolled -> {
                product.id.value.let { numericTypeId ->
                    linkedMapOf<String, Any?>()
                        .also { optionalFlag ->
                            product.experiments?.let {
                                optionalFlag["experiments"] = it
                            }
                        }.also { productfulFlag ->
                            if (product.id == ProductId.AffordableBenefits) {
                                // Card text without its markup tags.
                                productfulFlag["cardText"] = product.title.replace("<.*?>".toRegex(), " ")
                            }
                        }.let { preprocessedFlag ->
                            ProductId.from(numericTypeId).analyticsName
                                .let { enhancedName ->
                                    mapOf(
                                        "productName" to enhancedName,
                                        "funnelType" to useViewState.deeplinkCampaignName
                                    )
                                }.let { locatedFlag ->
                                    (locatedFlag + preprocessedFlag).toMutableMap()
                                }.also { combinedFlag ->
                                    ProductDiscoveryTracker.addCashOutLinkFlag(combinedFlag, isEnrolledInCashOutLinkFlag)
                                }
                        }
                }.let {
                    // The event holds productName, funnelType, optional experiments, cardText for
                    // affordable benefits, and the cash-out link flag.
                    tracker.trackPreviewCard(it)
                }

                do {
                    val beforeChange = viewStateFlow.value

                    val legalFactor = product.legalDisclaimer

                    // Example: a disclaimer that is not deferred until after the transition shows
                    // beside the description (Both). No disclaimer, or a deferred one, shows only
                    // the description.
                    val assocExpandedBody = when {
                        legalFactor != null && !legalFactor.shouldShowDisclaimerAfterTransition ->
                            ExpandedBodyVisibility.Both

                        else -> ExpandedBodyVisibility.Description
                    }

                    val afterChange = useViewState.copy(
                        contentState = ContentState.Detail,
                        expandedItem = product,
                        expandedCTAEnabled = true,
                        expandedBodyVisibility = assocExpandedBody
                    )

                    // Track the expanded card as shown by the new state.
                    afterChange.let {
                        // Analytics are built from the new state, so the tracked item is the
                        // product just tapped.
                        val previousItemState =
                            it.expandedItem

                        // Card ID value.
                        previousItemState?.id?.value.run {
                            this ?: 0
                        }.let { primitiveId ->
                            // ProductId enum.
                            ProductId.from(primitiveId)
                        }.let { typeRef ->
                            // Product name from enum, for analytics.
                            typeRef.analyticsName
                        }.let { name ->
                            val incentiveFlag = previousItemState?.incentive
                            // Both incentive fields are null when the product has no incentive.
                            linkedMapOf<String, Any?>(
                                "productName" to name,
                                "funnelType" to it.deeplinkCampaignName,

                                // Incentive details.
                                "incentiveLabel" to incentiveFlag?.label,
                                "incentiveDescription" to incentiveFlag?.description,
                            ).also { assocFlag ->
                                previousItemState?.experiments?.let { experiments ->
                                    assocFlag["experiments"] = experiments
                                }
                            }.also { preprocessedFlag ->
                                with(CashOutLinkAnalyticsContext(isEnrolledInCashOutLink)) {
                                    ProductDiscoveryTracker.addCashOutLinkFlag(preprocessedFlag, this)
                                }
                            }
                        }.let { optionalFlag ->
                            tracker.trackExpandedCard(optionalFlag)
                        }
                    }

                    // For direct deposit, sets the early-pay entrypoint and tracks the explainer
                    // screen view.
                    if (product.id == ProductId.DirectDeposit) {
                        earlyPayFunnelAnalytics.setEntrypoint(EarlyPayFunnelAnalytics.Entrypoint.ProductDiscovery)
                        trackingManager.trackScreenViewWithDefaults(
                            screenName = "Product Discovery Explainer",
                            properties = earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ViewExplainer)
                        )
                    }
                } while (!viewStateFlow.compareAndSet(expect = beforeChange, update = afterChange))
            }
            else -> {
                // An enrolled product opens directly without expanding a card.
                do {
                    val beforeChange = viewStateFlow.value
                    val afterChange =
                        useViewState.copy(
                            openProduct = product
                        )
                } while (!viewStateFlow.compareAndSet(expect = beforeChange, update = afterChange))
            }
        }
    }

    /**
     * After 270 ms, sets List and the campaign name, replacing any earlier Hide or Exit state. The
     * launched job is not stored, so repeated calls each apply.
     */
    fun onShow(campaignName: String?) {
        viewModelScope.launch(defaultDispatcher) {
            delay(270L)

            do {
                val previousViewState = viewStateFlow.value
                val currentViewState =
                    previousViewState.copy(contentState = ContentState.List, deeplinkCampaignName = campaignName)
            } while (
                !viewStateFlow.compareAndSet(
                    expect = previousViewState,
                    update = currentViewState
                )
            )
        }
    }

    /** A product card came into view in the list. */
    fun onCardShown(product: ProductDiscoveryContent) {
        // Uses the product's own id for the name, not the expanded item's id.
        tracker.trackPreviewCardShown(
            mapOf(
                "productName" to product.id.analyticsName,
                "funnelType" to viewStateFlow.value.deeplinkCampaignName,
            )
        )
    }

    /** How far the list was scrolled: the last visible row out of all rows. */
    fun onTrackScrollDepth(lastVisibleIndex: Int?, totalCount: Int) {
        // A null lastVisibleIndex is passed to the tracker unchanged.
        tracker.trackListScrollDepth(
            mapOf(
                "lastVisibleIndex" to lastVisibleIndex,
                "totalCount" to totalCount,
                "funnelType" to viewStateFlow.value.deeplinkCampaignName,
            )
        )
    }

    /** A link of the expanded card's legal text was tapped. */
    fun onExternalLinkClicked(target: String) {
        // Falls back to ProductId.Unknown when no card is expanded.
        val productId = viewStateFlow.value.expandedItem?.id ?: ProductId.Unknown
        tracker.trackExpandedCardExternalLink(
            mapOf(
                "productName" to productId.analyticsName,
                "funnelType" to viewStateFlow.value.deeplinkCampaignName,
                "buttonContext" to target,
            )
        )
    }

    /**
     * A call made while an earlier refreshContent job is still running is dropped, along with its
     * forceRefresh value.
     */
    fun refreshContent(forceRefresh: Boolean) {
        if (refreshJob?.isActive == true) {
            return
        }

        refreshJob = viewModelScope.launch(defaultDispatcher) {
            productDiscoveryUseCase.refresh(forceRefresh)
        }
    }
}
