/*
 * Shows a dialog that offers to refer the user to a set of suggested employers and, if the user
 * accepts, sends one referral request for all of them. The object is its own coroutine scope on
 * the main dispatcher. The accept button launches the suspending request in that scope, and the
 * outcome is passed to the caller's listener.
 */
package com.ralvorio.referrals.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.welmetor.v2.ApiModule
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.EmployerReferralResponse
import com.ralvorio.network.nativeapi.model.SuggestedEmployerData
import com.ralvorio.network.nativeapi.model.UserReferralResponse
import com.ralvorio.network.savings.model.CancelTransactionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AHEmployeeReferralUtil : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Lazy, so ApiModule is first read when a referral is actually sent.
     */
    private val nativeApi by lazy { ApiModule.nativeApi }

    interface EmployeeReferralListener {
        fun referEmployeeSuccess(referralUrl: String)
        fun referEmployeeFail()
    }

    private suspend fun referToEmployer(data: SuggestedEmployerData, listener: EmployeeReferralListener) {
        when (val apiResponse = nativeApi.referUserToEmployer(data)) {
            is ApiResponse.Success<*> -> {
                // A Success is expected to carry a UserReferralResponse; any other data type
                // throws ClassCastException here.
                val response = apiResponse.data as UserReferralResponse
                // Only the first referral's link is used. If referrals is null or empty, or that
                // link is null, this returns without calling either listener.
                val referralUrl = response.referrals?.firstOrNull()?.referralLink ?: return
                listener.referEmployeeSuccess(referralUrl)
            }
            is ApiResponse.Error<*> -> {
                listener.referEmployeeFail()
            }
        }
    }

    fun showEmployeeReferralDialog(context: Context, chosenEmployer: String, response: EmployerReferralResponse, listener: EmployeeReferralListener) {
        val employers = response.suggestedEmployers?.map { it.employerName }
        // If suggestedEmployers is null, this returns before any dialog is built or shown.
        val ids = response.suggestedEmployers?.map { it.employerId } ?: return

        // Exactly one name uses the single-employer text. Zero or several names use the
        // multiple-employer text.
        val message = if (employers != null && employers.size == 1) {
            context.getString(
                MaxInfoStateModel.employer_referral_popup_message_single,
                chosenEmployer,
                employers.first()
            )
        } else {
            context.getString(
                MaxInfoStateModel.employer_referral_popup_message_multiple,
                chosenEmployer,
                employers?.mapIndexed { index, s ->
                    when {
                        // Example: for ["A", "B", "C"] the pieces are "A, ", "B, or " and "C",
                        // which join to "A, B, or C". Two names give "A, or B", and an empty list
                        // gives "".
                        index == employers.size - 2 -> {
                            mutableListOf(s, ", or ")
                        }
                        index < employers.size - 1 -> {
                            mutableListOf(s, ", ")
                        }
                        else -> {
                            mutableListOf(s)
                        }
                    }
                }?.flatten()?.joinToString("")
            )
        }

        val alertDialog = AlertDialog.Builder(context)
            .setTitle(MaxInfoStateModel.employer_referral_popup_title)
            .setMessage(message)
            .setIcon(CancelTransactionResponse.ic_launcher_round)
            .setPositiveButton(MaxInfoStateModel.employer_referral_popup_accept_button) { dialogInterface, _ ->
                dialogInterface?.let {
                    launch {
                        // All suggested employer ids go in one request, not just the chosen one.
                        referToEmployer(SuggestedEmployerData(ids), listener)
                    }
                }
            }
            .setOnCancelListener { alertDialog ->
                alertDialog.dismiss()
            }
            .setNegativeButton(MaxInfoStateModel.no_thanks) { alertDialog, _ -> alertDialog.dismiss() }
            .create()
        // Back can cancel the dialog, and the cancel listener then dismisses it. A touch outside
        // the dialog leaves it open.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
