/*
 * Builds one screen change for the manual account linking flow: a function object that, given a
 * FragmentTransaction, creates the fragment chosen by an integer selector. It packs that
 * navigation state's fields into an arguments Bundle and replaces the contents of the
 * R.id.fragmentManager container with the new fragment. Both values are fixed at construction and
 * only read in invoke, which never commits the transaction. The selector and the state subtype
 * must agree, because each branch casts the state to one specific subtype.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import com.ralvorio.bankconnection.R
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedFragment
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankFragment
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankFragment
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.LaunchMode
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment

/**
 * Implements (FragmentTransaction) -> Unit, so an instance can be passed wherever a
 * transaction-configuring lambda is expected and run later.
 */
class NavigationFragmentTransaction(
    private val navigationState: ManualAccountLinkingNavigationState,
    private val kind: Int
) : (FragmentTransaction) -> Unit {

    // kind picks the screen; navigationState is expected to be the matching subtype
    override fun invoke(ft: FragmentTransaction) {
        // Kinds 0 to 3 pick the reconnect, early-pay verify, auto-select verify and mismatch
        // screens; every other value, such as 4 or -1, falls to the account-connected branch.
        when (kind) {
            0 -> {
                // Unchecked cast: if kind is 0 but the state is another subtype, invoke throws
                // ClassCastException before the transaction is touched.
                val state = navigationState as ManualAccountLinkingNavigationState.ShowReconnectExplainer
                val productType = state.productType
                val connectedBankName = state.connectedBankName
                val connectedBankLastFour = state.connectedBankLastFour
                val fragment = ReconnectBankFragment()
                val bundle = Bundle()
                // The product type is stored with putSerializable, so its type must be
                // Serializable for the arguments to survive being saved and restored.
                bundle.putSerializable("ARG_PRODUCT_TYPE", productType)
                bundle.putString("ARG_CONNECTED_BANK_NAME", connectedBankName)
                bundle.putString("ARG_CONNECTED_BANK_LAST_FOUR", connectedBankLastFour)
                fragment.arguments = bundle
                ft.replace(
                    R.id.fragmentManager,
                    fragment,
                    "ReconnectBankFragment"
                )
            }

            1 -> {
                val state = navigationState as ManualAccountLinkingNavigationState.ShowEarlyPayVerifyExplainer
                val accountNumber = state.accountNumber
                val launchMode = LaunchMode.EarlyPayManualAccount
                val accountNickname = state.nickname
                val fragment = VerifyBankFragment()
                val bundle = Bundle()
                bundle.putString("ARG_ACCOUNT_NUMBER", accountNumber)
                bundle.putString("ARG_ACCOUNT_NICKNAME", accountNickname)
                // Both VerifyBankFragment branches fill the same four keys; here the manual
                // account list is sent empty rather than left out, so the key is present in either
                // launch mode.
                bundle.putParcelableArrayList("ARG_MANUAL_ACCOUNTS", ArrayList<Parcelable>())
                // The launch mode travels as its enum name string, so the receiving side has to
                // map it back by name, and renaming a LaunchMode entry changes the stored value.
                bundle.putString("ARG_LAUNCH_MODE", launchMode.name)
                fragment.arguments = bundle
                ft.replace(
                    R.id.fragmentManager,
                    fragment,
                    "VerifyBankFragment"
                )
            }

            2 -> {
                val state = navigationState as ManualAccountLinkingNavigationState.ShowAutoSelectManualVerifyExplainer
                val manualAccounts = state.manualAccounts
                val launchMode = LaunchMode.CashoutAutoSelectManual
                val fragment = VerifyBankFragment()
                val bundle = Bundle()
                // The auto-select mode has no single account, so number and nickname are sent as
                // empty strings instead of being omitted.
                bundle.putString("ARG_ACCOUNT_NUMBER", "")
                bundle.putString("ARG_ACCOUNT_NICKNAME", "")
                // Copies manualAccounts into an ArrayList because putParcelableArrayList takes
                // only that type, and its elements must be Parcelable.
                bundle.putParcelableArrayList("ARG_MANUAL_ACCOUNTS", ArrayList(manualAccounts))
                bundle.putString("ARG_LAUNCH_MODE", launchMode.name)
                fragment.arguments = bundle
                ft.replace(
                    R.id.fragmentManager,
                    fragment,
                    "VerifyBankFragment"
                )
            }

            3 -> {
                val state = navigationState as ManualAccountLinkingNavigationState.ShowAccountsDontMatchExplainer
                val connectedBankName = state.connectedBankName
                val connectedBankLastFour = state.connectedBankLastFour
                val manualAccounts = state.manualAccounts
                val fragment = MismatchBankFragment()
                val bundle = Bundle()
                bundle.putString("ARG_CONNECTED_BANK_NAME", connectedBankName)
                bundle.putString("ARG_CONNECTED_BANK_LAST_FOUR", connectedBankLastFour)
                bundle.putParcelableArrayList("ARG_MANUAL_ACCOUNTS", ArrayList(manualAccounts))
                fragment.arguments = bundle
                // Replace removes whatever fragment is in the container and adds this one under
                // the given tag, by which it can later be looked up.
                ft.replace(
                    R.id.fragmentManager,
                    fragment,
                    "MismatchBankFragment"
                )
            }

            else -> {
                // Default branch: for an out-of-range kind paired with any other state subtype,
                // this cast fails with ClassCastException.
                val state = navigationState as ManualAccountLinkingNavigationState.ShowAccountsTheSameExplainer
                val connectedBankName = state.connectedBankName
                val connectedBankLastFour = state.connectedBankLastFour
                val fragment = AccountConnectedFragment()
                val bundle = Bundle()
                bundle.putString("ARG_CONNECTED_BANK_NAME", connectedBankName)
                bundle.putString("ARG_CONNECTED_BANK_LAST_FOUR", connectedBankLastFour)
                fragment.arguments = bundle
                ft.replace(
                    R.id.fragmentManager,
                    fragment,
                    "AccountConnectedFragment"
                )
            }
        }
    }
}
