/*
 * Builds the one account alert card for the level-up home screen by merging eight state flows into
 * a single AlertCardModel stream. When multi-product config is on, it first works out a
 * product-signal alert and returns it only if the user is EarlyPay enrolled and the cash-out check
 * allows it. Otherwise it falls back to the error model from the account data source. Loading
 * states reuse the last shown alert id, error states hide the card, and dismiss forces a
 * recomputation by toggling a flag that the combine listens to.
 */
package com.ralvorio.home.view.levelup.cardproviders.earninaccountalert

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.loadedOrNull
import com.ralvorio.core.utils.combine
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductSignal
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.executeAsFlow
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.alertcard.AlertCardContentModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardTemplate
import com.ralvorio.home.data.levelup.alertcard.AlertCardTypeNone
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

/**
 * Each collector of cardFlow writes lastAlertId, so the provider keeps state between emissions and
 * is not stateless across screens that share it.
 */
class RalvorioAccountAlertCardProvider(
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val homeRepository: HomeRepository,
    private val loggerManager: LoggerManager,
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase
) : LevelUpCardProvider<AlertCardModel> {

    /**
     * Id of the most recently emitted Content card. It is cleared on Hidden and left unchanged on
     * Loading and Empty, so a later Loading emission can still point at the card on screen.
     */
    private var lastAlertId: String? = null

    /**
     * Only changes to this value matter; combine ignores its value (the underscore parameter) and
     * uses it as a trigger.
     */
    private val refreshSignal = MutableStateFlow(false)

    override fun dismiss() {
        // Flipping the value always yields something different from the current value, so the
        // StateFlow emits and cardFlow recomputes from the latest inputs.
        refreshSignal.value = !refreshSignal.value
    }

    /**
     * Asks the account data source for a non-forced refresh; the toggling argument is not read
     * here.
     */
    override suspend fun refreshContent(toggling: Boolean) {
        coroutineScope {
            // The new account state reaches the card through accountStateFlow, not through a
            // return value.
            ralvorioAccountDataSource.refresh(forceRefresh = false)
        }
    }

    /**
     * A getter, so each access builds a fresh combined flow. The lambda parameters follow
     * flow1..flow8 in order; the first one (refreshSignal) is ignored.
     */
    override val cardFlow: Flow<AlertCardModel>
        get() = combine(
            flow1 = refreshSignal,
            flow2 = ralvorioAccountDataSource.accountStateFlow,
            flow3 = homeRepository.debitCardStatus,
            flow4 = homeRepository.bankConnection,
            flow5 = productRepository.getLoadableProducts(),
            flow6 = productRepository.getEnrollmentState(),
            flow7 = isNeobankDDUpgradeExperimentEnabledUseCase.executeAsFlow(),
            flow8 = isActiveRalvoRioPayrollUseCase.asFlow()
        ) { _, accountState, userState, userInfoState, loadableProducts, loadableProductEnrollmentStatus, neobankUpgradeEnabledLoadable, activeRalvoRioPayroll ->

            // New Alerts
            val newAlerts = if (multiProductConfigVars.isEnabled()) {
                // These three loadables gate the product-signal path; the account, user and
                // neobank states are checked separately further down.
                val productsLoadables = listOf(
                    loadableProducts,
                    loadableProductEnrollmentStatus,
                    activeRalvoRioPayroll
                )

                // Example: if lastAlertId is "x", the result is Loading(RalvorioAccountAlert("x"),
                // true); if it is null, the result is Loading(AlertCardTypeNone, false). If
                // loadableProducts itself is still loading, the EarlyPay check below finds no
                // loaded products and hides the card instead.
                if (productsLoadables.any { it is Loadable.Initial || it is Loadable.Loading }) {
                    // While loading, reuse the card if there is an alert card in place
                    lastAlertId?.let { AlertCardModel.Loading(RalvorioAccountAlert(it), true) }
                        ?: AlertCardModel.Loading(AlertCardTypeNone, false)
                } else {
                    // A non-loading state that has no loaded value, such as a failure, hides the
                    // card.
                    val productHealth = loadableProductEnrollmentStatus.loadedOrNull()

                    if (productHealth == null) {
                        hiddenCard()
                    } else {
                        // Takes the first signal of each product and drops products with no
                        // signals, then picks the lowest rank. CashOut (0) beats Savings (3);
                        // between CashOut and CashOutLink, which tie at 0, minByOrNull keeps the
                        // one that appears first.
                        productHealth.healths.mapNotNull { health ->
                            health.signals.firstOrNull()?.let { signal ->
                                health.product to signal
                            }
                        }.minByOrNull { (type) ->
                            when (type) {
                                ProductType.CashOut, ProductType.CashOutLink -> 0
                                ProductType.EarlyPay -> 1
                                ProductType.CreditMonitoring -> 2
                                ProductType.Savings -> 3
                                ProductType.RalvoRioCard -> 4
                                ProductType.SavingsV2 -> 5
                            }
                        }.let { signalPair ->
                            if (signalPair == null) {
                                // No product carries a signal, so there is nothing to show.
                                hiddenCard()
                            } else {
                                val (type, signal) = signalPair

                                // When activeRalvoRioPayroll has loaded as true, an EarlyPay signal
                                // hides the card instead of falling back to another product's
                                // signal.
                                if (type == ProductType.EarlyPay && activeRalvoRioPayroll.loadedOrNull() == true) {
                                    hiddenCard()
                                } else {
                                    // The severity becomes the template key prefix. Example: Warn
                                    // with a callToAction gives "alert" + "_with_button" =
                                    // "alert_with_button".
                                    val alertTypeSeverity = when (signal.severity) {
                                        ProductSignal.Severity.Info -> "pending"
                                        ProductSignal.Severity.Warn -> "alert"
                                        ProductSignal.Severity.Error -> "error"
                                    }
                                    val alertTypeCta = if (signal.callToAction == null) { "_no_button" } else { "_with_button" }
                                    val alertType = "${alertTypeSeverity}${alertTypeCta}"
                                    // Because this map is empty, the log gets only alertType and
                                    // the Content card has no event params.
                                    val analyticProperties = emptyMap<String, Any>()

                                    // An unsupported key is only logged here; whether the card
                                    // shows depends on fromKey below.
                                    if (!AlertCardTemplate.isSupported(alertType)) {
                                        loggerManager.logInfoWithDefaults(
                                            "User received unknown alert type",
                                            mapOf("alertType" to alertType) + analyticProperties
                                        )
                                    }

                                    // If fromKey returns null for this key, the result falls
                                    // through to hiddenCard.
                                    AlertCardTemplate.fromKey(alertType)?.let { alertCardTemplate ->
                                        val text = signal.titleText ?: ""
                                        val messageText = signal.messageText ?: ""

                                        // The CTA is split on ":"; the first piece is the action
                                        // and the last piece is the link. "app_link:change_bank"
                                        // gives "app_link" and "change_bank". With no colon, both
                                        // are the whole string. With "a:b:c", the middle "b" is
                                        // dropped.
                                        val signalCtaParsed = signal.callToAction?.split(":")

                                        val serverButtonAction = signalCtaParsed?.firstOrNull()
                                        val serverButtonExtra = signalCtaParsed?.lastOrNull()

                                        val content = AlertCardContentModel.Builder(alertCardTemplate)
                                            .apply {
                                                headline = text
                                                body = messageText
                                                buttonAction = LevelUpAction.fromServerAction(
                                                    action = serverButtonAction,
                                                    link = serverButtonExtra
                                                )
                                                buttonText = signal.callToActionText
                                            }
                                            .build()

                                        // The card id is the built content's message, which is
                                        // what lastAlertId stores for this path.
                                        AlertCardModel.Content(
                                            type = RalvorioAccountAlert(id = content.message, templateName = alertType),
                                            model = content,
                                            eventParams = analyticProperties
                                        )
                                    } ?: hiddenCard()
                                }
                            }
                        }
                    }
                }
            } else {
                null
            }

            // newAlerts is non-null only when multi-product config is enabled. Even then it is
            // returned only if the EarlyPay rule below passes; otherwise the code continues to the
            // account-error alert.
            if (newAlerts != null) {
                val productStatusLoadable = loadableProducts.loadedOrNull()
                if (productStatusLoadable == null) {
                    return@combine hiddenCard()
                } else {
                    val earlyPayEnrolled = productStatusLoadable.isEarlyPayEnrolled
                    // True when the account Data has no error model or its errorType is
                    // "no_alert". Loading and Error account states count as false.
                    val cashOutErrorDoesNotExist = when (accountState) {
                        is RalvorioAccountState.Data -> {
                            accountState.errorModel?.let { errorModel ->
                                errorModel.errorType == "no_alert"
                            } ?: true
                        }
                        else -> false
                    }
                    // Example: EarlyPay enrolled, account error "x", not cash-out enrolled gives
                    // false here, so with the check on the product alert is shown.
                    val cashOutEnrolledOrErrorFree =
                        cashOutErrorDoesNotExist || productStatusLoadable.isCashOutEnrolled

                    // With suppression set, EarlyPay enrollment alone decides whether the product
                    // alert is returned.
                    val shouldCheckCashOut = !cardUpgradeConfigVars.isSuppressCashoutCheckForPSRDowngradeAlert

                    val shouldShowEarlyPayAlert = if (shouldCheckCashOut) {
                        earlyPayEnrolled && !cashOutEnrolledOrErrorFree
                    } else {
                        earlyPayEnrolled
                    }

                    if (shouldShowEarlyPayAlert) {
                        return@combine newAlerts
                    }
                }
            }

            // Uses the same reuse rule as the product loading branch, but keyed on the account,
            // user, user-info and neobank states.
            if (
                accountState is RalvorioAccountState.Loading ||
                userState is UserState.Loading ||
                userInfoState is UserInfoState.Loading ||
                neobankUpgradeEnabledLoadable is Loadable.Loading
            ) {
                return@combine lastAlertId?.let { AlertCardModel.Loading(RalvorioAccountAlert(it), true) }
                    ?: AlertCardModel.Loading(AlertCardTypeNone, false)
            }
            // The neobank loadable is tested against Result.Failure here, while the loading check
            // above tests it against Loadable.Loading.
            if (
                accountState is RalvorioAccountState.Error ||
                userState is UserState.Error ||
                userInfoState is UserInfoState.Error ||
                neobankUpgradeEnabledLoadable is Result.Failure
            ) {
                return@combine hiddenCard()
            }

            // After the two checks above, each state is expected to be its Data subtype. Any other
            // subtype makes these casts throw ClassCastException.
            accountState as RalvorioAccountState.Data
            val homeState = (userState as UserState.Data).data
            val userInfo = (userInfoState as UserInfoState.Data).data

            // State checks for routing DC users to the direct deposit page
            val neobankUpgradeEnabled = neobankUpgradeEnabledLoadable.loadedOrNull() ?: false
            // The first DC routing rule needs all three flags: this region-blocked home state, a
            // Blocked banked EWA status, and domicile region "DC".
            val isStateError = accountState.errorModel?.homeState == "UserDomicileRegionBlocked"
            val hasBankedBlocked = homeState.products?.bankedEwaStatus?.status == BankedEwaStatus.Blocked
            val isDc = userInfo.domicileRegionCode == "DC"

            // Otherwise routing needs the experiment to be on and an "app_link" error button whose
            // extra is one of the four bank-account links. Example: buttonExtra "change_bank" with
            // the experiment on gives true.
            val shouldRouteDcToDirectDepositPage = if (isStateError && hasBankedBlocked && isDc) true else {
                neobankUpgradeEnabled &&
                        accountState.errorModel.let { errorModel ->
                            errorModel != null &&
                                    errorModel.buttonAction == "app_link" &&
                                    errorModel.buttonExtra in listOf(
                                "update_account_and_routing",
                                "change_or_reconnect_bank",
                                "change_bank",
                                "reconnect_bank"
                            )
                        }
            }

            // Text normalization is off only for the cash-out link intercept button or the
            // employer max boost error type; every other alert is normalized.
            val shouldNormalizeText = !(accountState.errorModel?.buttonAction == "show_cash_out_link_intercept" || accountState.errorModel?.errorType == "employer_max_boost_alert")

            // The account path shows a card only when the account state carries an error model;
            // without one the card is hidden.
            accountState.errorModel?.let { errorModel ->
                val type = errorModel.errorType

                // The log combines alertType with the two home-state fields so that unknown types
                // can be traced back to the server state.
                if (!AlertCardTemplate.isSupported(type)) {
                    loggerManager.logInfoWithDefaults(
                        "User received unknown alert type",
                        (mapOf("alertType" to type) + mapOf(
                            "homeState" to errorModel.homeState,
                            "homeStateDescription" to errorModel.homeStateDescription
                        )) as Map<String, Any>
                    )
                }

                // If no template matches the error type, the inner let yields null and the outer
                // elvis hides the card.
                AlertCardTemplate.fromKey(type)?.let { alertCardTemplate ->

                    val content = AlertCardContentModel.Builder(alertCardTemplate)
                        .apply {
                            headline = errorModel.title
                            body = errorModel.message
                            buttonAction = LevelUpAction.fromServerAction(
                                action = errorModel.buttonAction,
                                link = errorModel.buttonExtra
                            )
                            normalizeText = shouldNormalizeText
                            buttonText = errorModel.buttonText
                            // The button is disabled rather than removed, so the CTA text and
                            // action are still set on the model.
                            if (shouldRouteDcToDirectDepositPage) {
                                // Hide the CTA while DC users are routed to the direct deposit page
                                buttonEnabled = false
                            }
                        }
                        .build()

                    // The id joins title and message with a space, e.g. "Heads up Update bank". In
                    // eventParams, keys in analyticParamsExtra override matching base keys,
                    // because Map plus keeps the right-hand value.
                    AlertCardModel.Content(
                        type = RalvorioAccountAlert(id = "${errorModel.title} ${errorModel.message}", templateName = type),
                        model = content,
                        eventParams = (mapOf(
                            "alertType" to type,
                            "isCtaPresent" to content.isCtaPresent,
                            "ctaText" to errorModel.buttonText,
                            "alertText" to "${errorModel.title} ${errorModel.message}",
                            "homeScreenState" to errorModel.homeState,
                            "homeScreenStateDescription" to errorModel.homeStateDescription
                        ) + errorModel.analyticParamsExtra) as Map<String, Any>
                    )
                }
            } ?: hiddenCard()
        }
            // Remember the shown alert so a following loading state can keep it
            .onEach { cardModel ->
                when (cardModel) {
                    is AlertCardModel.Hidden -> lastAlertId = null
                    is AlertCardModel.Content -> lastAlertId = cardModel.alertCardType.id
                    is AlertCardModel.Loading -> {}
                    is AlertCardModel.Empty -> {}
                }
            }

    companion object {

        /**
         * Every hidden result uses AlertCardTypeNone, so hiding always clears lastAlertId in the
         * onEach step.
         */
        private fun hiddenCard() = AlertCardModel.Hidden(AlertCardTypeNone)
    }

}
