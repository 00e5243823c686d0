/*
 * Wraps a fragment transaction step in a function object: invoking it with a FragmentTransaction
 * swaps in a PersonalPhoneVerificationFragment whose arguments carry the phone, the confirmation
 * id and two flags. The caller still has to commit the transaction.
 */
package com.ralvorio.settings.profile.v2.personalContact

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationFragment

class AddPhoneVerificationFragment(
        private val phone: String,
        private val confirmationId: String?,
        private val isPrimary: Boolean,
        private val optinSmsAds: Boolean
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        // Replaces the activity's fragment container with the phone verification screen
        transaction.replace(
                2131362419,
                PersonalPhoneVerificationFragment().apply {
                    arguments = Bundle().apply {
                        putString("arg_phone", phone)
                        // A null confirmationId is stored as a null value under its key, so the
                        // receiving fragment has to handle it being absent.
                        putString("arg_confirmation_id", confirmationId)
                        putBoolean("arg_is_primary", isPrimary)
                        putBoolean("arg_optin_sms_ads", optinSmsAds)
                    }
                },
                "PersonalPhoneVerificationFragment"
        )
    }
}
