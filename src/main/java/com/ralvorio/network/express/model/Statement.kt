/*
 * Holds one statement's list of entries as a Gson-mapped model, plus a companion with layout
 * resource IDs and a Compose bottom sheet that shows example paystub items. Equality, hashing and
 * string output all go through dispatch: equals, hashCode and toString each pass a fixed opcode,
 * and dispatchObjectMethod reduces it against a divisor built from DispatchKeys.key() to pick a
 * branch. The bottom sheet stacks a title row with a close icon above a scrolling list of four
 * items, and reports a tap on the icon through the callback it is given.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.landemex.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.datacashout.CashoutDataModule_ProvideSocialImpactRepositoryFactory
import com.ralvorio.fileupload.paystub.example.ExamplePaystubItem
import com.google.gson.annotations.SerializedName

import config.DispatchKeys

/**
 * Two statements are equal when their entries lists are equal element by element, using
 * StatementEntry's field-wise equality; a missing "Entries" key leaves entries null.
 */
class Statement(
    @JvmField
    @SerializedName("Entries")
    val entries: List<StatementEntry>? = null
) {
    /**
     * The companion fields are mutable, so Java or Kotlin code can reassign them and later reads
     * will see the new values.
     */
    companion object {
        @JvmField var act_autopay_intercept: Int = R.layout.act_autopay_intercept
        @JvmField var act_autopay_upsell: Int = R.layout.act_autopay_upsell
        @JvmField var act_paycheck_router_setup_flow: Int = R.layout.act_paycheck_router_setup_flow
        @JvmField var act_split_funnel_atm_pin_setup: Int = R.layout.act_split_funnel_atm_pin_setup
        @JvmField var act_upgrade_flow: Int = R.layout.act_upgrade_flow
        @JvmField var activation_code_bottom_sheet: Int = R.layout.activation_code_bottom_sheet
        @JvmField var authenticate_pin_fragment: Int = R.layout.authenticate_pin_fragment
        @JvmField var bottom_sheet_activation_success: Int = R.layout.bottom_sheet_activation_success
        @JvmField var dialog_onboarding_auto_pay_info: Int = R.layout.dialog_onboarding_auto_pay_info
        @JvmField var dialog_onboarding_kyc_hard_fail: Int = R.layout.dialog_onboarding_kyc_hard_fail
        @JvmField var dialog_onboarding_kyc_soft_fail: Int = R.layout.dialog_onboarding_kyc_soft_fail
        @JvmField var fragment_card_creation_success: Int = R.layout.fragment_card_creation_success
        @JvmField var fragment_card_faq: Int = R.layout.fragment_card_faq
        @JvmField var fragment_create_account_loading: Int = R.layout.fragment_create_account_loading
        @JvmField var fragment_manual_payment: Int = R.layout.fragment_manual_payment
        @JvmField var fragment_onboarding_carousel: Int = R.layout.fragment_onboarding_carousel
        @JvmField var fragment_onboarding_confirmation: Int = R.layout.fragment_onboarding_confirmation
        @JvmField var fragment_onboarding_disclaimer: Int = R.layout.fragment_onboarding_disclaimer
        @JvmField var fragment_payment_amount_input: Int = R.layout.fragment_payment_amount_input
        @JvmField var fragment_payment_confirmation: Int = R.layout.fragment_payment_confirmation
        @JvmField var fragment_payment_summary: Int = R.layout.fragment_payment_summary
        @JvmField var fragment_payment_transfer_confirmation_summary: Int = R.layout.fragment_payment_transfer_confirmation_summary
        @JvmField var fragment_pin_setup_success: Int = R.layout.fragment_pin_setup_success
        @JvmField var fragment_send_money: Int = R.layout.fragment_send_money
        @JvmField var fragment_update_address: Int = R.layout.fragment_update_address
        @JvmField var item_card_carousel: Int = R.layout.item_card_carousel
        @JvmField var manual_payment_activity: Int = R.layout.manual_payment_activity
        @JvmField var onboarding_activity: Int = R.layout.onboarding_activity
        @JvmField var secured_account_balance_breakdown: Int = R.layout.secured_account_balance_breakdown
        @JvmField var settings_activity: Int = R.layout.settings_activity
        @JvmField var view_card_settings_list_item: Int = R.layout.view_card_settings_list_item
        @JvmField var view_faq_row: Int = R.layout.view_faq_row
        @JvmField var widget_ralvorio_card: Int = R.layout.widget_ralvorio_card

        /**
         * The caller owns dismissal: the sheet never closes itself and only calls
         * cancelButtonClick when the close icon is tapped.
         */
        @JvmStatic
        @Composable
        fun ExamplePaystubBottomSheetView(cancelButtonClick: () -> Unit) {
            // The nested scroll interop connection passes scroll deltas from the inner list to a
            // View-based host, such as a bottom sheet container, so the host can react to
            // scrolling and the list does not consume every drag on its own.
            Column(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxWidth()
            ) {
                // IntrinsicSize.Min sets the row's height to the smallest height its children
                // need, which lets the centered title and the end-aligned icon share one measured
                // row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                ) {
                    // The title is centered across the full row width, so long text can run under
                    // the close icon on the right.
                    RalvorioText(
                        stringResource(R.string.v2_profile_paystub_upload_hero_example),
                        RalvorioTypography.H2,
                        Modifier
                            .align(Alignment.Center)
                            .padding(RalvorioTheme.dimens.paddingSmall),
                        textAlign = TextAlign.Center
                    )
                    // The clickable modifier comes before padding, so the 8dp padding is part of
                    // the tap target around the icon.
                    Image(
                        painter = painterResource(CashoutDataModule_ProvideSocialImpactRepositoryFactory.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(onClick = cancelButtonClick)
                            .align(Alignment.CenterEnd)
                            .padding(8.dp)
                    )
                }
                // weight(1f) gives the list all the height left after the title row. This only
                // works when the Column gets a bounded height from its parent.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // The item count is fixed at four, so ExamplePaystubItem receives the indices
                    // 0, 1, 2 and 3.
                    items(4) { index -> ExamplePaystubItem(index) }
                }
            }
        }
    }

    /**
     * This is the public entry point that routes to the private dispatcher. An opcode whose
     * reduced value matches no branch returns null.
     */
    fun dispatch(opcode: Int, vararg params: Any?): Any? = dispatchObjectMethod(opcode, *params)

    // The opcode is reduced modulo a runtime key before selecting the operation.
    private fun dispatchObjectMethod(opcode: Int, vararg params: Any?): Any? {
        // The divisor is the constant XOR DispatchKeys.key(), and the remainder selects a branch:
        // 1632 gives equality, 4704 gives the hash and 8158 gives the string form. A divisor of
        // zero would throw ArithmeticException.
        return when (opcode % (0x4fac69dd xor DispatchKeys.key())) {
            1632 -> {
                val other = params[0]
                var equal = true
                // The identity check returns true without comparing lists when an object is
                // compared with itself.
                if (this !== other) {
                    if (other !is Statement) {
                        equal = false
                    } else if (entries != other.entries) {
                        equal = false
                    }
                }
                equal
            }
            // A null list hashes to 0, which matches the equality branch, since equal lists give
            // equal hashes.
            4704 -> entries?.hashCode() ?: 0
            8158 -> "Statement(entries=$entries)"
            else -> null
        }
    }

    /**
     * The cast to Boolean throws if the opcode does not reduce to the equality branch, because
     * dispatch then returns null.
     */
    override fun equals(other: Any?): Boolean {
        return dispatch(414864, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(831168) as Int
    }

    override fun toString(): String {
        return dispatch(714096) as String
    }
}
