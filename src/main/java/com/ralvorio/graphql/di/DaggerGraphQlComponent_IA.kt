/*
 * Renders a direct deposit setup screen from a view model's observed flow state, and builds a list
 * of transfer-out step times through a numeric dispatcher. The screen composes nothing until the
 * state is non-null. Once it is, it stacks a header, whose callback navigates to login, above the
 * content, which receives the state and the view model's link-opening method. getStepTimes sends a
 * fixed code to dispatchScreen, which picks a branch from that code's remainder and returns an
 * untyped value that the caller casts.
 */
@file:JvmName("DaggerGraphQlComponent_IA")

package com.ralvorio.graphql.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.states.activitydetails.TransferOutProgressDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.network.bankexternal.model.InitializerResponse
import com.ralvorio.network.infrastructure.RequestConfig

import constants.DispatchKeys

@Composable
fun DDSetupRedesignManualScreen(viewModel: DirectDepositSetupFlowViewModel, isAndroidIta: Boolean) {
    val flowState by viewModel.directDepositFlowState.observeAsState()
    // Until the LiveData first emits a value, the state is null and nothing is composed.
    flowState?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // Header
            RequestConfig.PageHeader(isAndroidIta) {
                // The header's callback sends the user to login through the view model.
                viewModel.navigateToLogin()
            }
            // Main content
            InitializerResponse.Content(it, viewModel::openPlaidLink)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun getStepTimes(details: TransferOutProgressDetails): List<String> {
    // The fixed code selects a branch only through the remainder taken in dispatchScreen, and the
    // unchecked cast depends on that branch returning a list.
    return dispatchScreen(164712, details) as List<String>
}

fun dispatchScreen(codepoint: Int, vararg args: Any?): Any? {
    val modulus = DispatchKeys.modulus()
    // The divisor is the constant xor the key from DispatchKeys, so the branch a code reaches
    // depends on that key at runtime.
    return when (codepoint % (0x2675ea28 xor modulus)) {
        2 -> {
            val details = args[0] as TransferOutProgressDetails
            val activityTime: String = details.activityInfo.time
            val processedTime: String = details.cashOutInfo.processedTime
            val sentTime: String = details.cashOutInfo.sentTime
            val completedTime: String = details.cashOutInfo.completedTime
            // Each status yields four slots in the order activity, processed, sent, completed,
            // with steps not yet reached left as empty strings. For example, PROCESSED gives
            // [activity, processed, sent, ""].
            return when (details.cashOutInfo.status) {
                DomainRalvorioAccountTransferOutStatus.PENDING,
                DomainRalvorioAccountTransferOutStatus.PENDING_ADMIN_APPROVAL,
                -> {
                    listOf(activityTime, processedTime, "", "")
                }
                DomainRalvorioAccountTransferOutStatus.PROCESSED -> {
                    listOf(activityTime, processedTime, sentTime, "")
                }
                DomainRalvorioAccountTransferOutStatus.COMPLETED -> {
                    listOf(activityTime, processedTime, sentTime, completedTime)
                }
                DomainRalvorioAccountTransferOutStatus.REJECTED -> {
                    // A rejected transfer yields no slots at all.
                    listOf()
                }
                null -> {
                    // A missing status is treated as an error and throws instead of returning a
                    // list.
                    throw IllegalStateException("DomainRalvorioAccountCashoutDetails.Status was null")
                }
            }
        }
        else -> null
    }
}
