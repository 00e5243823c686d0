/*
 * Turns an inflated root view into the referral screen's view binding, exposed as a one-argument
 * function reference to the binding's bind method. A call to invoke goes through dispatch, which
 * runs bindView only when the selector's remainder matches its single case. bindView looks up each
 * required child by ID and fails on the first one missing, so a layout lacking any of these views
 * cannot produce a binding.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.widget.ImageView
import android.widget.TextView
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.referrals.databinding.FrgamentIncentivizedAddressBookReferralBinding
import com.ralvorio.settings.employer.SettingsEmployerViewModel_Factory
import com.ralvorio.ui.widgets.alert.AlertView
import config.DispatchKeys
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference with arity 1, named "bind", whose JVM signature takes a View and returns the
 * binding; the reference metadata is the only thing passed to the superclass.
 */
object `AddressbookReferralFragment$binding$2` : FunctionReferenceImpl(
    1,
    FrgamentIncentivizedAddressBookReferralBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/ralvorio/referrals/databinding/FrgamentIncentivizedAddressBookReferralBinding;",
    0
), Function1<Any?, Any?> {
    /**
     * Passes the argument through with a fixed selector; the result is the binding when the branch
     * matches, otherwise null.
     */
    override fun invoke(p0: Any?): Any? {
        return dispatch(796978, p0)
    }

    /**
     * Each lookup reads an ID field from SettingsEmployerViewModel_Factory, searches the view's
     * children with ViewBindings.findChildViewById, and throws NullPointerException naming the
     * resource when nothing is found. Lookups run in order, so the message names only the first
     * missing view.
     */
    private fun bindView(view: View): FrgamentIncentivizedAddressBookReferralBinding {
        val address_book_list: Int = SettingsEmployerViewModel_Factory.address_book_list
        val addressBookList: RecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, address_book_list) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(address_book_list)}")
        val alertToastId: Int = SettingsEmployerViewModel_Factory.alertToast
        val alertToast: AlertView =
            ViewBindings.findChildViewById<AlertView>(view, alertToastId) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(alertToastId)}")
        val barrierId: Int = SettingsEmployerViewModel_Factory.barrier
        val barrier: Barrier =
            ViewBindings.findChildViewById<Barrier>(view, barrierId) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(barrierId)}")
        val image_close: Int = SettingsEmployerViewModel_Factory.image_close
        val imageClose: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, image_close) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(image_close)}")
        val inviteContacts: Int = SettingsEmployerViewModel_Factory.invite_contacts_cta
        val inviteContactsCta: CTAButton =
            ViewBindings.findChildViewById<CTAButton>(view, inviteContacts) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(inviteContacts)}")
        val no_contact_layout: Int = SettingsEmployerViewModel_Factory.no_contact_layout
        val noContactLayout: Group =
            ViewBindings.findChildViewById<Group>(view, no_contact_layout) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(no_contact_layout)}")
        val no_permission_layout: Int =
            SettingsEmployerViewModel_Factory.no_permission_layout
        val noPermissionLayout: Group =
            ViewBindings.findChildViewById<Group>(view, no_permission_layout) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(no_permission_layout)}")
        val share_link_cta: Int = SettingsEmployerViewModel_Factory.share_link_cta
        val shareLinkCta: CTAButton =
            ViewBindings.findChildViewById<CTAButton>(view, share_link_cta) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(share_link_cta)}")
        val share_referrals: Int = SettingsEmployerViewModel_Factory.share_referrals
        val shareReferrals: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, share_referrals) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(share_referrals)}")
        val text_disclaimer: Int = SettingsEmployerViewModel_Factory.text_disclaimer
        val textDisclaimer: TextView =
            ViewBindings.findChildViewById<TextView>(view, text_disclaimer) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(text_disclaimer)}")
        val titleId: Int = SettingsEmployerViewModel_Factory.title
        val title: TextView =
            ViewBindings.findChildViewById<TextView>(view, titleId) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(titleId)}")
        // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
        // Arguments are positional and must stay in the binding constructor's order, list, toast,
        // barrier, close image, two CTAs, two groups, share image, disclaimer, title.
        return FrgamentIncentivizedAddressBookReferralBinding(view as ConstraintLayout, addressBookList,
            alertToast, barrier, imageClose, inviteContactsCta, noContactLayout,
            noPermissionLayout, shareLinkCta, shareReferrals, textDisclaimer, title)
    }

    /**
     * The key from DispatchKeys is masked by the constant before the remainder is taken, so the
     * branch chosen depends on the key at run time.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            // Only remainder 4950 binds; args[0] must be a View, otherwise the cast throws. Every
            // other remainder falls through and returns null.
            4950 -> return bindView(args.get(0) as View)
        }
        return null
    }

}
