/*
 * Immutable state for a home screen of offers: a greeting, category tabs, and refresh and web-view
 * loading flags. The defaults make a new instance start with both the greeting and the tabs
 * loading. Each tab pairs a header with an ordered list of rows, and every row kind must expose a
 * string id. A row gets its id from a constructor argument, from a constant getter, or by building
 * it from an offer id.
 */
package com.ralvorio.offerslistpreview.ui.home

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.offerslistpreview.compose.models.CategoryTab
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState
import com.ralvorio.offerslistpreview.compose.models.HomeCardState
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.style.IStyleableText

data class OLPHomeViewState(
    val greeting: Greeting = Greeting.Loading,
    val tabsState: TabsState = TabsState.Loading,
    val isRefreshing: Boolean = false,
    val isLoadingWebViewAction: Boolean = false,
) {
    sealed class Greeting {
        data object Loading : Greeting()
        data class Success(val text: String) : Greeting()
    }

    /**
     * Success pairs each header with its content, while Error keeps only the headers. Neither case
     * checks that selectedTabId matches one of its tabs.
     */
    sealed class TabsState {
        data object Loading : TabsState()
        data class Success(
            val tabs: List<Tab>,
            val selectedTabId: String,
        ) : TabsState()

        /**
         * Holds only the tab headers, so an error state has no rows to show.
         */
        data class Error(val tabs: List<CategoryTab>, val selectedTabId: String) :
            TabsState()

        data class Tab(val header: CategoryTab, val content: TabContent) {
            data class TabContent(val rows: List<Row>) {
                sealed interface Row {
                    val id: String

                    data class HeaderCard(
                        val state: HeaderCardState,
                        override val id: String
                    ) :
                        Row

                    data class ProductCard(
                        val state: HomeCardState,
                        override val id: String
                    ) :
                        Row

                    data class ContinueEnrollmentCard(
                        val title: String,
                        val subtitle: String,
                    ) :
                        Row {
                        /**
                         * This id is a constant, so any two of these cards in one list have the
                         * same id.
                         */
                        override val id: String
                            get() = "continue-enrollment-card"
                    }

                    data class YourEnrolledOffers(
                        val title: String,
                        val offers: List<YourEnrolledOffer>,
                    ) :
                        Row {
                        /**
                         * This id is also constant, so every instance has the same id.
                         */
                        override val id: String
                            get() = "your-enrolled-offers"

                        data class YourEnrolledOffer(
                            val icon: String,
                            val title: String,
                            val ctaAction: PromoAction,
                        )
                    }

                    sealed interface CustomCard : Row {
                        data class Placeholder(val type: OLPHomeCustomCardType, val offerId: String) : CustomCard {
                            /**
                             * The id is stored once at construction and is not part of equals. For
                             * example, an idPrefix of "p" with offerId "42" gives "p-42".
                             */
                            override val id: String = "${type.idPrefix}-$offerId"
                        }
                        data class CreditMonitoringLoading(val offerId: String) : CustomCard {
                            /**
                             * Because of the offer id suffix, this id is always longer than the
                             * loaded card's id of "credit-monitoring". So a loading card and a
                             * loaded card never share an id.
                             */
                            override val id: String = "credit-monitoring-$offerId"
                        }
                        data class CreditMonitoring(
                            val currentCreditScore: Int,
                            val upperCreditScoreBound: Int,
                            val lowerCreditScoreBound: Int,
                            val cardTitleText: IStyleableText,
                            val scoreChangeText: IStyleableText?,
                            val ctaText: IStyleableText,
                            val ctaIntentKey: IntentKey,
                        ) : CustomCard {
                            override val id: String
                                get() = "credit-monitoring"
                        }
                        data class EnrolledOffers(
                            val offerId: String,
                            val offers: List<EnrolledOffer>,
                        ) : CustomCard {
                            /**
                             * The id keeps the offer id, so enrolled-offer cards for different
                             * offers get distinct ids.
                             */
                            override val id: String = "enrolled-offers-$offerId"

                            /**
                             * Unlike YourEnrolledOffer, this uses ImageData for the icon and an
                             * OLPHomeAction for its action.
                             */
                            data class EnrolledOffer(
                                val icon: ImageData,
                                val description: String,
                                val ctaAction: OLPHomeAction,
                            )
                        }
                    }
                }
            }
        }
    }
}
