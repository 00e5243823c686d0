/*
 * Renders a scrolling screen that explains the employer boost, and converts inputs into a rounded
 * cent amount or an address model through one shared dispatch function. The screen is a single
 * vertically scrolling column. It holds a green header band with an illustration, a title and body
 * filled from the view state, a how-it-works section and an FAQ list. The scroll state created at
 * the top is shared with the FAQ callback, which later scrolls to the bottom. The two non-UI
 * helpers pass their arguments to dispatch and cast whatever comes back. Dispatch picks a branch
 * from the key's remainder against a divisor that depends on DispatchKeys.key() at runtime.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.ralvorio.balanceshieldv4.landing.data.HowItWorksSteps
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBank
import com.ralvorio.cashout.repeatcashout.PageHeader
import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState
import com.ralvorio.network.cashout.model.AppText
import com.ralvorio.network.earninaccount.model.FaqItems
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.network.savings.model.Label
import com.ralvorio.routing.IntentKey
import com.ralvorio.savings.jars.close.ContentV2

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import dispatchkeys.DispatchKeys

object DaggerBankConnectionComponentInternal_IA {

    /**
     * Passes cents and factor to dispatch and casts the result to Int; if the reached branch
     * returns null or a non-Int, the cast throws instead of returning a value.
     */
    @JvmStatic
    fun roundCentsToNearestFactor(cents: Int, factor: Int): Int = (dispatch(
        494132, cents, factor
    ) as Int)

    /**
     * The callbacks are only forwarded: onDismiss goes to the page header and onFaqLearnMoreTapped
     * to the FAQ list. The state supplies placeholder values for the title and body, and the
     * maximum boost amount for the FAQ.
     */
    @JvmStatic
    @Composable
    fun EmployerBoostLearnMoreScreen(
        state: EmployerBoostRequestViewState,
        onDismiss: () -> Unit,
        onFaqLearnMoreTapped: () -> Unit
    ) {
        // Created here so the FAQ callback further down can scroll the same column that this
        // modifier drives.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Drawn first inside the Box, so this fixed 165dp green band sits behind the
                // header-and-illustration column that follows instead of pushing it down.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(165.dp)
                        .background(
                            color = DS.colors.background.accent.green.value()
                        )
                )
                Column(
                    modifier = Modifier
                ) {
                    PageHeader(onDismiss)
                    // Anchored center-left with a 21:9 fixed aspect ratio, using the oversized
                    // cropped type shifted 10dp along x.
                    DS.IllustrationContainer(
                        modifier = Modifier.padding(DS.spacing.x.standalone, 0.dp),
                        properties = DSIllustrationContainer.Properties(
                            illustration = AffiliateBank.ic_boost_requester.imageData(),
                            type = DSIllustrationContainer.Type.OverSizedCropped(
                                offset = DpOffset(
                                    10.dp,
                                    0.dp
                                )
                            ),
                            position = DSIllustrationContainer.Position.CenterLeft,
                            aspectRatio = DSFixedAspectRatio.Properties(
                                DSFixedAspectRatio.AspectRatio.TwentyOneNine
                            )
                        )
                    )
                }
            }
            // Two paddings stack: the first adds standalone horizontal spacing, the second adds
            // small spacing above and extra-small spacing below.
            Column(
                modifier = Modifier
                    .padding(DS.spacing.x.standalone, 0.dp)
                    .padding(0.dp, DS.spacing.y.small, 0.dp, DS.spacing.y.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The resource text goes through AppText.replacePlaceHolders with the whole view
                // state before display, so its placeholders are filled from state.
                DS.Label(
                    DSLabel.Properties(
                        AppText.replacePlaceHolders(
                            stringResource(FunnelDetailsDomain.employer_boost_requester_title),
                            state
                        ).stringData(),
                        DSLabel.Typography.Marketing.Heading(
                            DSLabel.Typography.Marketing.Heading.Size.Heading2
                        )
                    )
                )
                // Uses the same placeholder substitution as the title, with an extra-small top gap
                // below the heading.
                DS.Label(
                    modifier = Modifier
                        .padding(0.dp, DS.spacing.y.xs, 0.dp, 0.dp),
                    properties = DSLabel.Properties(
                        AppText.replacePlaceHolders(
                            stringResource(FunnelDetailsDomain.employer_boost_requester_body),
                            state
                        ).stringData(),
                        DSLabel.Typography.Base.Text(
                            DSLabel.Typography.Base.Text.Size.Medium
                        )
                    )
                )
                DS.ContentV2(
                    modifier = Modifier
                        .padding(0.dp, DS.spacing.y.large, 0.dp, DS.spacing.y.xl),
                    properties = DSContentV2.Properties(
                        label = FunnelDetailsDomain.employer_boost_learn_more_title.stringData()
                    )
                )
                HowItWorksSteps()
                DS.ContentV2(
                    modifier = Modifier
                        .padding(0.dp, DS.spacing.y.xxl, 0.dp, 0.dp),
                    properties = DSContentV2.Properties(
                        label = FunnelDetailsDomain.faqs.stringData()
                    )
                )
                // Separates the FAQ heading from the FAQ list, which sits outside this padded
                // column.
                Divider(
                    modifier = Modifier
                        .padding(vertical = DS.spacing.y.small)
                )
            }
            // The scope is tied to this composition, so a pending scroll is cancelled if the
            // screen leaves composition.
            val coroutineScope = rememberCoroutineScope()
            // The third argument ignores its parameter and only starts the delayed scroll.
            FaqItems(
                state.maxBoostAmount,
                onFaqLearnMoreTapped,
                { _ ->
                    // Scrolls to the end of the screen after a short delay
                    coroutineScope.launch {
                        delay(1000L)
                        // maxValue is read after the delay, so it reflects the content height at
                        // that moment, not when the callback fired.
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                }
            )
        }
    }

    /**
     * Hands the address key to dispatch and returns its result as a nullable AddressModel; null
     * comes back when the reached branch yields null.
     */
    @JvmStatic
    fun IntentKey.Settings.EditPersonalInfo.Address.toAddressModel(): AddressModel? = (dispatch(
        694138, this
    ) as AddressModel?)

    // Picks the branch from the remainder of the key by the runtime divisor
    @JvmStatic
    fun dispatch(key: Int, vararg data: Any?): Any? {
        // The divisor is recomputed on every call from DispatchKeys.key(), so the branch a key
        // reaches depends on that runtime value. Any remainder other than 2 or 3 returns null.
        when (key % (0x2675ea28 xor DispatchKeys.key())) {
            2 -> {
                // Divides in Float, rounds to the nearest Int and multiplies back. For example,
                // 1234 with factor 100 gives 12.34, then 12, then 1200, while 1250 gives 12.5,
                // rounds up to 13, then 1300. A zero factor yields 0 unless cents is also 0; then
                // the NaN makes roundToInt throw.
                return (data[0] as Int)
                    .toFloat()
                    .let { it / (data[1] as Int).toFloat() }
                    .roundToInt()
                    .let { it * (data[1] as Int) }
            }
            3 -> {
                val payload = (data[0] as IntentKey.Settings.EditPersonalInfo.Address)
                // Each return null in this chain exits dispatch itself, so a missing addressLine1,
                // city, state or zip code makes the whole conversion null.
                return (payload.addressLine1 ?: return null)
                    .let {
                        // addressLine2 is copied as is and may stay null; the other four fields
                        // must be present.
                        AddressModel(
                            addressLine1 = it,
                            addressLine2 = payload.addressLine2,
                            city = payload.city ?: return null,
                            state = payload.state ?: return null,
                            zipCode = payload.zipCode ?: return null
                        )
                    }
            }
            else -> return null
        }
    }
}
