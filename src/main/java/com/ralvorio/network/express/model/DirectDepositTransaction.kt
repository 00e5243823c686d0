/*
 * Defines a deposit record whose fields are read from JSON keys through Gson's SerializedName
 * mapping. Its companion object also holds two unrelated static members: a Compose error screen
 * for a credit card statement state, and a builder that hands seven providers to a factory
 * constructor. The record, the screen and the builder share no state, and none of them calls
 * another.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.CreditCardStatementState
import com.ralvorio.featurecreditcardstatement.R
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementFooter
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.maxes.boost.firebase.RalvorioMaxBoostLinkGenerator
import com.ralvorio.maxes.di.MaxesModule_ProvidesIncreaseMaxRepositoryFactory
import com.ralvorio.maxes.models.IncreaseMaxDataModel
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import javax.inject.Provider

/**
 * Every field is nullable with a null default, so any JSON key that is missing leaves its field
 * null and readers must handle that. Amounts use BigDecimal so decimal values stay exact instead
 * of being rounded as with floating point.
 */
data class DirectDepositTransaction(
    @SerializedName("MaxAfterDeposit") val maxAfterDeposit: BigDecimal? = null,
    @SerializedName("DaysEarly") val daysEarly: Int? = null,
    @SerializedName("PostingDateEpoch") val postingDateEpoch: Long? = null,
    @SerializedName("EffectiveDateEpoch") val effectiveDateEpoch: Long? = null,
    @SerializedName("OriginalDepositAmount") val originalDepositAmount: BigDecimal? = null,
    @SerializedName("AmountPaidToRalvorio") val amountPaidToRalvorio: BigDecimal? = null,
    @SerializedName("AmountSetAsideForBills") val amountSetAsideForBills: BigDecimal? = null,
    @SerializedName("RemainderAmount") val remainderAmount: BigDecimal? = null,
    @SerializedName("RemainderAccountDescription") val remainderAccountDescription: String? = null,
    @SerializedName("CashOutDetails") val cashOutDetails: List<CashOut>? = null,
) {
    /**
     * JvmStatic on both members lets Java callers reach them as static methods of
     * DirectDepositTransaction without going through the Companion instance.
     */
    companion object {
        /**
         * The screen has three parts stacked vertically: a top row of buttons, a body holding an
         * image and text, and the footer. All interaction is passed out through the three
         * callbacks, and the screen keeps no state of its own.
         */
        @JvmStatic
        @Composable
        fun CreditCardStatementErrorScreen(
            state: CreditCardStatementState.Error,
            onTransferClicked: () -> Unit,
            onSettingsClicked: () -> Unit,
            onClosePressed: () -> Unit,
        ) {
            // The white background is applied before fillMaxSize in the modifier chain, and the
            // column fills the whole screen, so the entire area is painted white rather than only
            // the space the children use.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Box is full width, so the back button, which uses the box's TopStart
                // default, and the settings button, aligned to CenterEnd, end up at opposite sides
                // of one row.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // close button in top left
                    IconButton(
                        onClick = onClosePressed,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = "Back",
                        )
                    }

                    // align(CenterEnd) overrides the Box's TopStart content alignment for this
                    // child only, placing it at the trailing edge and vertically centred in the
                    // row.
                    IconButton(
                        onClick = onSettingsClicked,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_ellipsis_default),
                            contentDescription = "Settings",
                        )
                    }
                }

                // image, header and description
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .weight(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(id = R.drawable.bell_confetti_checkmark),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    RalvorioText(
                        text = stringResource(id = R.string.credit_card_payment_header_generic),
                        style = RalvorioTypography.H2,
                    )
                    Spacer(Modifier.height(24.dp))
                    // The text is chosen by comparing availableBalance with Cents(0) using !=. A
                    // balance equal to Cents(0) selects the generic description, and any other
                    // value selects the transfer description.
                    RalvorioText(
                        text = if (state.availableBalance != Cents(0)) { // if we have funds to transfer for cc payment
                            stringResource(id = R.string.credit_card_payment_description)
                        } else {
                            stringResource(id = R.string.credit_card_payment_description_generic)
                        },
                        style = RalvorioTypography.BodyM,
                    )
                }

                // The body column above has weight 1f, so it takes all the height left over and
                // pushes this footer to the bottom of the screen. The arguments are positional,
                // giving the balance, then the transfer callback, then the close callback.
                CreditCardStatementFooter(
                    state.availableBalance,
                    onTransferClicked,
                    onClosePressed,
                )
            }
        }

        /**
         * Each call builds a new factory. No provider's get is called here, so none of the
         * dependencies is resolved until the factory itself uses them.
         */
        @JvmStatic
        fun create(
            firstProvider: Provider<IncreaseMaxDataModel>,
            secondProvider: Provider<RalvorioMaxBoostLinkGenerator>,
            thirdProvider: Provider<AdjustLinkGenerator>,
            fourthProvider: Provider<FirebaseLinkGenerator>,
            fifthProvider: Provider<DeepLinkDataSource>,
            sixthProvider: Provider<NativeApi>,
            seventhProvider: Provider<LoggerManager>,
        ): MaxesModule_ProvidesIncreaseMaxRepositoryFactory {
            // The providers are passed through in exactly the order received; the order must
            // match the factory's parameters.
            return MaxesModule_ProvidesIncreaseMaxRepositoryFactory(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider,
                sixthProvider,
                seventhProvider,
            )
        }
    }
}
