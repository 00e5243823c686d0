/*
 * Turns the repository's logout result into an end-session intent for the AppAuth authorization
 * service, and also hosts a composable row of cashback-offer category filter buttons. The invoke
 * path asks OidcRepository to log out, builds a Custom Tabs intent for the returned request's URI,
 * and has AuthorizationService wrap both into an end-session intent inside OidLogoutRequest. Any
 * throwable on that path becomes a Try.Failure, while a repository failure is passed through
 * unchanged. The filter composable keeps no state of its own; it reads the available and selected
 * filter lists and reports clicks through a callback.
 */
package com.ralvorio.data.authentication.usecases.logout

import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.models.OidLogoutRequest
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.ddupgrade.directdeposit.compose.gas_offer
import com.ralvorio.ddupgrade.directdeposit.compose.gas_offer_white
import com.ralvorio.ddupgrade.directdeposit.compose.grocery_offer
import com.ralvorio.ddupgrade.directdeposit.compose.grocery_offer_white
import com.ralvorio.ddupgrade.directdeposit.compose.restaurant_offer
import com.ralvorio.ddupgrade.directdeposit.compose.restaurant_offer_white
import com.ralvorio.design_system.theme.DS
import filters.FilterButton
import net.openid.appauth.AuthorizationService

/**
 * Both dependencies are exposed to Java callers as public fields through JvmField.
 */
class LogoutUseCaseImpl(
    @JvmField val authService: AuthorizationService,
    @JvmField val oidcRepository: OidcRepository,
) : LogoutUseCase {

    override suspend fun invoke(): Try<OidLogoutRequest> {
        return when (val tryLogout = oidcRepository.logout()) {
            is Try.Success -> try {
                // Inside with(authService), getEndSessionRequestIntent resolves on the
                // authorization service, and the request's URI is opened through a Custom Tabs
                // intent built by TrustedWebActivityIntentBuilder.
                val endSessionRequestIntent = with(authService) {
                    val logoutUri = tryLogout.value.toUri()
                    val customTabsIntent =
                        TrustedWebActivityIntentBuilder(logoutUri)
                            .buildCustomTabsIntent()
                    getEndSessionRequestIntent(tryLogout.value, customTabsIntent)
                }
                // If the service returns a null intent, the non-null assertion throws, and the
                // catch below turns that into a Failure like any other error.
                Try.Success(OidLogoutRequest(endSessionRequestIntent!!))
            } catch (e: Throwable) {
                // Any other throwable is wrapped so every Failure carries an RalvorioException.
                Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
            }
            is Try.Failure -> tryLogout
        }
    }

    companion object {
        /**
         * Draws a centered, horizontally scrollable row of category filter buttons in a fixed Gas,
         * Dining, Grocery order, whatever order availableFilters has.
         */
        @JvmStatic
        @Composable
        fun CatalogScreenFilters(
            availableFilters: List<DomainCashbackOfferLocationType>,
            selectedFilters: List<DomainCashbackOfferLocationType>,
            onUpdateFilters: (List<DomainCashbackOfferLocationType>, List<DomainCashbackOfferLocationType>) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Because Row is inline, the early return below leaves the whole function, so nothing
            // after it is drawn; the check counts types, not buttons, so [GROCERY] shows nothing
            // while [GROCERY, CONVENIENCE_STORE] still shows the single Grocery button. An empty
            // list passes the check and draws only the leading spacer.
            Row(
                modifier = modifier
                    .padding(vertical = DS.spacing.gap.medium)
                    .padding(horizontal = DS.spacing.gap.xxs)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Center,
            ) {
                // No filter buttons are shown when only one category is available
                if (availableFilters.size == 1) return

                // This leading gap pairs with the gap after each button, so every button sits
                // between medium gaps.
                Spacer(Modifier.width(DS.spacing.gap.medium))

                if (availableFilters.contains(DomainCashbackOfferLocationType.GAS_STATION)) {
                    FilterButton(
                        gas_offer,
                        gas_offer_white,
                        "Gas",
                        listOf(DomainCashbackOfferLocationType.GAS_STATION),
                        selectedFilters,
                        {
                            // The click hands back the current selection together with the clicked
                            // group, leaving any toggle or merge of the two to the caller.
                            onUpdateFilters(
                                selectedFilters,
                                listOf(DomainCashbackOfferLocationType.GAS_STATION),
                            )
                        },
                        Modifier,
                    )
                    Spacer(Modifier.width(DS.spacing.gap.medium))
                }

                if (availableFilters.contains(DomainCashbackOfferLocationType.RESTAURANT)) {
                    FilterButton(
                        restaurant_offer,
                        restaurant_offer_white,
                        "Dining",
                        listOf(DomainCashbackOfferLocationType.RESTAURANT),
                        selectedFilters,
                        {
                            onUpdateFilters(
                                selectedFilters,
                                listOf(DomainCashbackOfferLocationType.RESTAURANT),
                            )
                        },
                        Modifier,
                    )
                    Spacer(Modifier.width(DS.spacing.gap.medium))
                }

                // Grocery and convenience-store offers share one button, shown when either type is
                // available, and its group lists both types even if only one is present.
                if (availableFilters.contains(DomainCashbackOfferLocationType.GROCERY) ||
                    availableFilters.contains(DomainCashbackOfferLocationType.CONVENIENCE_STORE)
                ) {
                    FilterButton(
                        grocery_offer,
                        grocery_offer_white,
                        "Grocery",
                        listOf(
                            DomainCashbackOfferLocationType.GROCERY,
                            DomainCashbackOfferLocationType.CONVENIENCE_STORE,
                        ),
                        selectedFilters,
                        {
                            onUpdateFilters(
                                selectedFilters,
                                listOf(
                                    DomainCashbackOfferLocationType.GROCERY,
                                    DomainCashbackOfferLocationType.CONVENIENCE_STORE,
                                ),
                            )
                        },
                        Modifier,
                    )
                    Spacer(Modifier.width(DS.spacing.gap.medium))
                }
            }
        }
    }
}
