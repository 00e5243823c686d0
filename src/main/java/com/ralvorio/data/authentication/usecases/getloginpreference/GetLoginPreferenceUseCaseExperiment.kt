/*
 * Picks one of three login-preference implementations from the current authentication method and
 * returns that implementation's result. The config repository is asked on every call, so a changed
 * auth decision takes effect on the next execute. The companion object also holds two Compose
 * views and a provider function that returns the RalvorioExpressDataModel object, none of which
 * depend on the class's state.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ComposeUtils
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.cashout.CashOutColorsViewModel
import com.ralvorio.data.authentication.models.AuthenticationMethod
import com.ralvorio.data.authentication.repos.AuthConfigurationRepository
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideReplacementCardCardProviderFactory
import com.ralvorio.settings.legal.model.LegalTermsOfServiceOptions
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.ui.util.contracts.NotificationPermissionSettingsContract
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel

import dagger.internal.Preconditions

/**
 * Holds one GetLoginPreferenceUseCase for each authentication method and is itself a
 * GetLoginPreferenceUseCase, so callers never need to know which one ran.
 */
class GetLoginPreferenceUseCaseExperiment(
    val config: AuthConfigurationRepository,
    val getLoginPrefV3: GetLoginPreferenceUseCase,
    val getLoginPrefV4: GetLoginPreferenceUseCase,
    val getLoginPrefV5: GetLoginPreferenceUseCase,
) : GetLoginPreferenceUseCase {
    /**
     * Only the use case picked for the current method runs; the other two are not called.
     */
    override suspend fun execute(): LoginPreference {
        // The when is used as a value, so Kotlin requires it to cover every case of the method's
        // type.
        return when (config.getAuthDecision().method) {
            AuthenticationMethod.NativeApi -> getLoginPrefV3.execute()
            AuthenticationMethod.V4 -> getLoginPrefV4.execute()
            AuthenticationMethod.V5 -> getLoginPrefV5.execute()
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun LegalTermsOfServiceView(
            onBackClicked: () -> Unit,
            onCloseClicked: () -> Unit,
            onOptionSelected: (LegalTermsOfServiceOptions) -> Unit,
        ) {
            // Fills the whole screen on the secondary background colour and puts xs vertical
            // spacing between the header and the body.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DS.colors.background.secondary.value()),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xs),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header goes above the body because Column lays out its children in call
                // order; back and close go to the header, and option picks go to the body.
                NotificationPermissionSettingsContract.Header(onBackClicked, onCloseClicked)
                SuncoAsyncLoginUseCase.Body(onOptionSelected)
            }
        }

        @JvmStatic
        @Composable
        fun UpcomingPaymentDetails(state: AutoPayUpcomingPaymentDetailsState?) {
            // Nothing is shown until the payment details are available
            if (state == null) return
            // The title is built from the bank details alone, and the description from the payment
            // amount followed by the scheduled date.
            AutoPayV2ComposeUtils.AutoPayV2ListItem(
                icon = DSIcons.Time.CalendarDots,
                title = stringData(
                    CashOutColorsViewModel.withArguments(
                        HomeModule_ProvideReplacementCardCardProviderFactory.autopay_v2_upcoming_payment_title,
                        state.bankDetails,
                    )
                ),
                description = stringData(
                    CashOutColorsViewModel.withArguments(
                        HomeModule_ProvideReplacementCardCardProviderFactory.autopay_v2_upcoming_payment_description,
                        state.paymentAmount,
                        state.scheduledDate,
                    )
                ),
            )
        }

        @JvmStatic
        fun provideRalvorioExpressDataModel(): RalvorioExpressDataModel {
            // Dagger's check throws a NullPointerException if the value is null, so this provider
            // never returns null.
            return Preconditions.checkNotNullFromProvides(RalvorioExpressDataModel)
        }
    }
}
