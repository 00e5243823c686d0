/*
 * Builds the auto-save setup screen model by combining the account-info flow and the employer-info
 * flow, both taken from user use cases. On every emission it loads a jar, either the ghost jar or
 * a saved jar by id. It then picks the title, body, button text and next navigation step from
 * which of the two infos are present, and offers quick-amount presets only when both are present.
 * The emitted value is Loading while an input is still loading, a Failure when the jar lookup or
 * either input fails, and otherwise a Success with the model.
 */
package com.ralvorio.savingsv2.autosave

import android.content.Context
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveNavigationResult
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmount
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCases
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserEmployerInfoUseCase
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SetUpAutoSaveUiRepoImpl(
    private val savingsJarRepo: SavingsJarRepo,
    private val autoSaveUseCases: SetUpAutoSaveUseCases,
    private val getGhostJarInfoUseCase: GetGhostJarInfoUseCase,
    private val getUserAccountInfoUseCase: GetUserAccountInfoUseCase,
    private val getUserEmployerInfoUseCase: GetUserEmployerInfoUseCase
) : SetUpAutoSaveUiRepo {

    /**
     * Only runs the account-info use case. The screen's data is read back through that same use
     * case's flow in observeUiState, and no jar or employer work happens here.
     */
    override suspend fun loadUiState() {
        getUserAccountInfoUseCase.execute()
    }

    /**
     * A null jarId or forceRefresh selects the ghost jar instead of a saved jar. The editMode
     * value ends up in the model's isCreatingJar field.
     */
    override fun observeUiState(
        context: Context,
        jarId: String?,
        forceRefresh: Boolean,
        editMode: Boolean
    ): Flow<Loadable<SetUpAutoSaveModel>> {
        val isEditMode = editMode
        // combine reruns the transform whenever either input flow emits, so the jar is fetched
        // again on every emission.
        return combine(
            flow = getUserAccountInfoUseCase.getAccountInfoFlow(),
            flow2 = getUserEmployerInfoUseCase.employerInfoFlow,
            transform = { accountInfoResult, employerInfoResult ->
                val jar = try {
                    // A failed jar lookup ends this emission as a Failure before the account and
                    // employer results are checked; only RalvorioException is caught, and any other
                    // exception escapes the flow.
                    getJarDetails(jarId, forceRefresh)
                } catch (e: RalvorioException) {
                    // Returns from the transform lambda only, making this Failure the value of
                    // this emission while the flow keeps running.
                    return@combine Result.Failure(e)
                }
                when (accountInfoResult) {
                    is Result.Success -> {
                        val accountInfo = accountInfoResult.data
                        when (employerInfoResult) {
                            is Result.Success -> {
                                val employerInfo = employerInfoResult.data
                                // Four presence cases pick the texts. For example, account info
                                // present with employer info null gives the missing-info title and
                                // the link-paycheck button. Both null shares the link-bank button
                                // with the account-missing case but uses a different body.
                                val (title, body, primaryCtaText) = when {
                                    accountInfo != null && employerInfo != null -> Triple(
                                        context.getString(R.string.set_up_autosave_title_scheduling_good_to_go),
                                        context.getString(R.string.set_up_autosave_body_scheduling_good_to_go),
                                        context.getString(R.string.set_up_autosave_cta_scheduling_continue)
                                    )

                                    accountInfo != null && employerInfo == null -> Triple(
                                        context.getString(R.string.set_up_autosave_title_connect_to_deposit_missing_info),
                                        context.getString(R.string.set_up_autosave_body_connect_to_deposit_missing_info),
                                        context.getString(R.string.set_up_autosave_cta_scheduling_link_paycheck)
                                    )

                                    accountInfo == null && employerInfo != null -> Triple(
                                        context.getString(R.string.set_up_autosave_title_connect_to_deposit_missing_info),
                                        context.getString(R.string.set_up_autosave_body_connect_to_deposit_missing_bank),
                                        context.getString(R.string.set_up_autosave_cta_scheduling_link_bank)
                                    )

                                    else -> Triple(
                                        context.getString(R.string.set_up_autosave_title_connect_to_deposit_missing_info),
                                        context.getString(R.string.set_up_autosave_body_scheduling_connect_to_deposit),
                                        context.getString(R.string.set_up_autosave_cta_scheduling_link_bank)
                                    )
                                }
                                // When bank account info is missing, linking the bank comes first
                                // whether or not employer info exists. Workplace verification is
                                // chosen only when account info is present and employer info is
                                // missing.
                                val nextAction = when {
                                    accountInfo != null && employerInfo != null -> SetUpAutoSaveNavigationResult.CONTINUE
                                    employerInfo != null -> SetUpAutoSaveNavigationResult.LINK_BANK_ACCOUNT
                                    accountInfo != null -> SetUpAutoSaveNavigationResult.VERIFY_WORKPLACE
                                    else -> SetUpAutoSaveNavigationResult.LINK_BANK_ACCOUNT
                                }

                                // Presets are built only when both infos are present. In every
                                // other case the model carries no quick-amount selector.
                                val quickAmounts: QuickAmountModel? =
                                    if (accountInfo != null && employerInfo != null) {
                                        val quickAmountOptions =
                                            autoSaveUseCases.getQuickAmounts().toMutableList()
                                        // Finds the preset whose cents value equals the jar's
                                        // saved auto-save amount. The result is -1 when the jar
                                        // has no saved amount or when no preset matches.
                                        val index: Int = quickAmountOptions
                                            .indexOfFirst {
                                                if (jar.autoSaveAmount != null) {
                                                    it.amount.value == jar.autoSaveAmount.value
                                                } else {
                                                    false
                                                }
                                            }
                                        // A saved amount that matches no preset is shown as an edited amount after the presets
                                        if (index == -1 && jar?.autoSaveAmount != null && jar.autoSaveAmount.value > 0) {
                                            val edit =
                                                QuickAmount.Edit(Cents(jar.autoSaveAmount.value))
                                            // With three presets, lastIndex is 2, so the selected
                                            // index 3 points to the custom edited slot placed
                                            // after the presets.
                                            QuickAmountModel(
                                                currentAmountSelectedIndex = quickAmountOptions.lastIndex + 1,
                                                remoteQuickAmounts = quickAmountOptions,
                                                customAmount = edit
                                            )
                                        } else {
                                            // A match selects its own index. A miss whose saved
                                            // amount is absent or not positive becomes max(0, -1)
                                            // = 0, so the first preset is selected.
                                            QuickAmountModel(
                                                currentAmountSelectedIndex = max(0, index),
                                                remoteQuickAmounts = quickAmountOptions
                                            )
                                        }
                                    } else {
                                        null
                                    }


                                // isAutoSaveOn comes from the loaded jar, while isCreatingJar is
                                // set from the editMode argument.
                                val model = SetUpAutoSaveModel(
                                    jarId = jar.id,
                                    quickAmountModel = quickAmounts,
                                    accountInfo = accountInfo,
                                    employerInfo = employerInfo,
                                    title = title,
                                    subtitle = body,
                                    primaryCtaText = primaryCtaText,
                                    navigationResult = nextAction,
                                    isCreatingJar = isEditMode,
                                    isAutoSaveOn = jar.autoSaveOn
                                )
                                Result.Success(model)
                            }

                            is Result.Failure -> {
                                // Employer info is only inspected after account info has
                                // succeeded, so its failure surfaces only in that case.
                                Result.Failure(employerInfoResult.error)
                            }

                            else -> Loadable.Loading()
                        }
                    }

                    is Result.Failure -> {
                        // An account-info failure wins regardless of the employer result, because
                        // account info is checked first.
                        Result.Failure(accountInfoResult.error)
                    }

                    else -> {
                        // Any account result that is neither Success nor Failure keeps the screen
                        // loading.
                        Loadable.Loading()
                    }
                }
            }
        )
    }

    /**
     * Returns the jar or throws. The ghost-jar branch rethrows the use case's own error, while
     * repository errors and unexpected result types become RalvorioException.
     */
    private suspend fun getJarDetails(jarId: String?, forceRefresh: Boolean): Jar {
        return if (jarId == null || forceRefresh) {
            return when (val jarInfo = getGhostJarInfoUseCase.execute()) {
                is Result.Success -> jarInfo.data
                is Result.Failure -> throw jarInfo.error
            }
        } else {
            when (val jarResult = savingsJarRepo.getSavingsJar(jarId)) {
                is SavingsJarRepoResult.GetSavingsJarResult -> {
                    return jarResult.jar
                }

                is SavingsJarRepoResult.Error -> {
                    // Wraps the repository's error as the cause so the caller's RalvorioException
                    // catch can turn it into a Failure.
                    throw RalvorioException(cause = jarResult.error)
                }

                else -> {
                    // Thrown for any repository result other than a jar or an error.
                    throw RalvorioException("Wrong result received for getSavingsJar call")
                }
            }
        }
    }
}
