/*
 * Renders the verification steps as a lazily composed, full-width vertical list, and draws each
 * step through VerificationStep. The body under a step depends on its type. A bank-linked step
 * shows BankInfo built from its accountInfo, and a work-verification step shows EmployerInfo built
 * from its employerInfo. Only the employer body receives onEvent, so it is the only part of this
 * list that reports events to the caller.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.savingsv2.common.compose.BankInfo
import com.ralvorio.savingsv2.common.compose.EmployerInfo

@Composable
fun VerificationSteps(
    steps: List<VerificationStepData>,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        items(steps) {
            when (it) {
                is VerificationStepData.BankLinked -> {
                    VerificationStep(
                        data = it,
                        content = it.accountInfo?.let { bank ->
                            {
                                BankInfo(
                                    bankName = bank.bankName,
                                    accountNumberLast4 = bank.accountNumber,
                                    bankLogoUrl = bank.bankLogoUrl,
                                    accountDescription = bank.accountDescription,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        },
                    )
                }

                is VerificationStepData.WorkVerification -> {
                    VerificationStep(
                        data = it,
                        content = it.employerInfo?.let { info ->
                            {
                                EmployerInfo(
                                    label = info.name,
                                    detail = info.upcomingPayCheckDate,
                                    onEvent = onEvent,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
