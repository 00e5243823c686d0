/*
 * Holds a Gson-mapped postal address and, in its companion, Compose functions that Java can call
 * statically. Content builds a full screen from a CoBrandedBenefitsViewState.Data. It stacks a
 * status-bar effect, a header, a title, a subtitle and benefit bullets in a column, and passes its
 * back callback on to the header. Header builds a page header whose leading slot is a back button
 * that invokes that callback.
 */
package com.ralvorio.network.earninaccount.model

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.landemex.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.graphql.models.type.ResolveShortLinkRequestInput
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastProvider
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoCardProvider
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug.`ComposableSingletons$LivePayWaitlistComponentsDebugScreenKt`
import com.ralvorio.network.home.model.UserInfoResponse
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewState
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import com.ralvorio.ui.util.images.CoilImageLoaderImpl
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key in its SerializedName, so renaming a Kotlin property
 * leaves parsing intact while editing a key string breaks it. Only the last three are typed
 * nullable.
 */
data class MailingAddress(
		@SerializedName("FullText") val fullText: String,
		@SerializedName("Street") val street: String,
		@SerializedName("City") val city: String,
		@SerializedName("State") val state: String,
		@SerializedName("Zipcode") val zipcode: String,	
		@SerializedName("ZipType") val zipType: String,		
		@SerializedName("Metadata") val metadata: Any,	
		@SerializedName("Addressee") val addressee: String?,
		@SerializedName("Street2") val street2: String?,
		@SerializedName("Secondary") val secondary: String?
) {
		companion object {
				/**
				 * JvmField exposes this as a plain static field on MailingAddress, and because it
				 * is a var any caller may reassign the style id it starts with.
				 */
				@JvmField
				var DialogTheme_transparent: Int = R.style.DialogTheme_transparent

				/**
				 * JvmStatic gives Java a static entry point, but as a Composable it still runs
				 * only inside a composition.
				 */
				@JvmStatic
				@Composable
				fun Content(data: CoBrandedBenefitsViewState.Data, onBackPress: () -> Unit) {
						// The column takes all available space and shows its children top to
						// bottom in call order.
						Column(modifier = Modifier.fillMaxSize()) {
								// The status bar takes the same accent color as the header
								val headerColor = DS.colors.background.accent.blue.value()
								NpsFeedbackSurveyAlertToastProvider.StatusBarColorEffect(headerColor)
								// onBackPress passes through unchanged, so the caller decides what
								// going back does.
								UserInfoResponse.Header(headerColor, data, onBackPress)
								// Title and description are wrapped with stringData before
								// display, while the benefits list goes to Bullets as-is.
								ResolveShortLinkRequestInput.Title(stringData(data.title))
								FinancialImpactPromoCardProvider.Subtitle(stringData(data.description))
								CoilImageLoaderImpl.Bullets(data.benefits)
						}
				}

				@JvmStatic
				@Composable
				fun Header(onBackPress: () -> Unit) {
						// A new default DSIconButton.State is created on each recomposition, and
						// clicking the button calls onBackPress directly.
						DS.PageHeader(leading = {
										// Back button: tertiary icon button with a left chevron
										DS.IconButton(DSIconButton.Properties(
														hierarchy = DSButton.Hierarchy.Tertiary,
														icon = DSIcon.Properties(
																context = Context.Standalone,
																icon = DSIcons.Arrows.ChevronLeft
														)
												),
												DSIconButton.State(),
												onClick = onBackPress
										)
								},
								title = `ComposableSingletons$LivePayWaitlistComponentsDebugScreenKt`.lambda_5
						)
				}
		}
}
