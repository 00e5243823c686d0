/*
 * Builds a FragShieldEnrollmentAlertsBinding from an inflated root view by looking up twenty child
 * views by id, one after another. Each lookup runs only when every earlier one succeeded, so
 * control either reaches the constructor with all twenty views or leaves the nesting holding the
 * id of the first view that was missing. That id is turned into its resource name and thrown as a
 * NullPointerException. Because the object is a Function1 from View to the binding, the fragment
 * hands it straight to its viewBinding delegate.
 */
package com.ralvorio.balanceshieldV3.ui

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshield.databinding.FragShieldEnrollmentAlertsBinding
import com.ralvorio.core.design.widgets.CTAButton
import com.landemex.ui.widgets.AHTipDialView
import com.ralvorio.ui.widgets.AlphaTouchImageView

/**
 * Stateless singleton with no fields, so one instance serves every fragment and every call.
 */
object ShieldEnrollmentBindingFunction : Function1<View, FragShieldEnrollmentAlertsBinding> {

    /**
     * Precondition: view must be the layout root and must be a ConstraintLayout. The success path
     * casts it, so a root of any other type throws ClassCastException, and only after all twenty
     * lookups have succeeded.
     */
    override fun invoke(view: View): FragShieldEnrollmentAlertsBinding {

        // Declared without a value and assigned in exactly one failure branch. Kotlin's
        // definite-assignment check accepts its later use because the only path that skips every
        // assignment returns from the innermost branch.
        val id: Int

        // The lookups run in this fixed order, and the order decides which id is reported. For
        // example, if both dial_view and tic_mark are absent, the exception names dial_view
        // because the chain stops at the first null.
        val backButton = R.id.backButton
        // findChildViewById searches the children of view, not view itself, so the root's own id
        // never counts as a match. The type argument sets the static type this local, and later
        // the binding field, will have.
        val binding_backButton = ViewBindings.findChildViewById<AlphaTouchImageView>(view, backButton)
        // A null ends the chain at once: the id is recorded and control falls through every
        // enclosing else to the throw after the nesting.
        if (binding_backButton == null) {
            id = backButton
        } else {

            val confirmSetupButton = R.id.confirmSetupButton
            // Each later lookup sits inside the else of the one before, so this search runs only
            // when backButton was found.
            val binding_confirmSetupButton = ViewBindings.findChildViewById<CTAButton>(view, confirmSetupButton)
            if (binding_confirmSetupButton == null) {
                id = confirmSetupButton
            } else {

                val confirmSetupEditTipTextView = R.id.confirmSetupEditTipTextView
                // Fetched with the CTAButton type, so the binding exposes this view as a
                // CTAButton.
                val binding_confirmSetupEditTipTextView = ViewBindings.findChildViewById<CTAButton>(view, confirmSetupEditTipTextView)
                if (binding_confirmSetupEditTipTextView == null) {
                    id = confirmSetupEditTipTextView
                } else {

                    val confirmSetupLegalTextView = R.id.confirmSetupLegalTextView
                    // Type arguments differ from view to view: TextView here, and ImageButton,
                    // ConstraintLayout and plain View further down. Each must match the matching
                    // constructor parameter for the final call to compile.
                    val binding_confirmSetupLegalTextView = ViewBindings.findChildViewById<TextView>(view, confirmSetupLegalTextView)
                    if (binding_confirmSetupLegalTextView == null) {
                        id = confirmSetupLegalTextView
                    } else {

                        val confirmSetupMessageTextView = R.id.confirmSetupMessageTextView
                        val binding_confirmSetupMessageTextView = ViewBindings.findChildViewById<TextView>(view, confirmSetupMessageTextView)
                        if (binding_confirmSetupMessageTextView == null) {
                            id = confirmSetupMessageTextView
                        } else {

                            val confirmSetupTitleTextView = R.id.confirmSetupTitleTextView
                            val binding_confirmSetupTitleTextView = ViewBindings.findChildViewById<TextView>(view, confirmSetupTitleTextView)
                            if (binding_confirmSetupTitleTextView == null) {
                                id = confirmSetupTitleTextView
                            } else {

                                val confirmationSetupCloseButton = R.id.confirmationSetupCloseButton
                                val binding_confirmationSetupCloseButton = ViewBindings.findChildViewById<ImageButton>(view, confirmationSetupCloseButton)
                                if (binding_confirmationSetupCloseButton == null) {
                                    id = confirmationSetupCloseButton
                                } else {

                                    val confirmationSetupLayout = R.id.confirmationSetupLayout
                                    // A nested ConstraintLayout inside the root. The root is the
                                    // view passed in, not a looked-up child.
                                    val binding_confirmationSetupLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, confirmationSetupLayout)
                                    if (binding_confirmationSetupLayout == null) {
                                        id = confirmationSetupLayout
                                    } else {

                                        val customerServiceButton = R.id.customerServiceButton
                                        val binding_customerServiceButton = ViewBindings.findChildViewById<AlphaTouchImageView>(view, customerServiceButton)
                                        if (binding_customerServiceButton == null) {
                                            id = customerServiceButton
                                        } else {

                                            val dial_cover = R.id.dial_cover
                                            val binding_dial_cover = ViewBindings.findChildViewById<ImageView>(view, dial_cover)
                                            if (binding_dial_cover == null) {
                                                id = dial_cover
                                            } else {

                                                val dial_view = R.id.dial_view
                                                // Obtained as AHTipDialView, the dial type the
                                                // fragment later configures and listens to.
                                                val binding_dial_view = ViewBindings.findChildViewById<AHTipDialView>(view, dial_view)
                                                if (binding_dial_view == null) {
                                                    id = dial_view
                                                } else {

                                                    val disabledLayer = R.id.disabledLayer
                                                    // disabledLayer and both heart emitter views are
                                                    // fetched as plain View, so the binding guarantees
                                                    // only View members on them.
                                                    val binding_disabledLayer = ViewBindings.findChildViewById<View>(view, disabledLayer)
                                                    if (binding_disabledLayer == null) {
                                                        id = disabledLayer
                                                    } else {

                                                        val heart_emitter = R.id.heart_emitter
                                                        val binding_heart_emitter = ViewBindings.findChildViewById<View>(view, heart_emitter)
                                                        if (binding_heart_emitter == null) {
                                                            id = heart_emitter
                                                        } else {

                                                            val heart_emitter_center = R.id.heart_emitter_center
                                                            val binding_heart_emitter_center = ViewBindings.findChildViewById<View>(view, heart_emitter_center)
                                                            if (binding_heart_emitter_center == null) {
                                                                id = heart_emitter_center
                                                            } else {

                                                                val legalCheckbox = R.id.legalCheckbox
                                                                val binding_legalCheckbox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, legalCheckbox)
                                                                if (binding_legalCheckbox == null) {
                                                                    id = legalCheckbox
                                                                } else {

                                                                    val main_button = R.id.main_button
                                                                    val binding_main_button = ViewBindings.findChildViewById<CTAButton>(view, main_button)
                                                                    if (binding_main_button == null) {
                                                                        id = main_button
                                                                    } else {

                                                                        val superpower_flow_text_1 = R.id.superpower_flow_text_1
                                                                        val binding_superpower_flow_text_1 = ViewBindings.findChildViewById<TextView>(view, superpower_flow_text_1)
                                                                        if (binding_superpower_flow_text_1 == null) {
                                                                            id = superpower_flow_text_1
                                                                        } else {

                                                                            val superpower_flow_text_2 = R.id.superpower_flow_text_2
                                                                            val binding_superpower_flow_text_2 = ViewBindings.findChildViewById<TextView>(view, superpower_flow_text_2)
                                                                            if (binding_superpower_flow_text_2 == null) {
                                                                                id = superpower_flow_text_2
                                                                            } else {

                                                                                val tic_mark = R.id.tic_mark
                                                                                val binding_tic_mark = ViewBindings.findChildViewById<ImageView>(view, tic_mark)
                                                                                if (binding_tic_mark == null) {
                                                                                    id = tic_mark
                                                                                } else {

                                                                                    val top_section = R.id.top_section
                                                                                    // Last check in the chain. Success here leads
                                                                                    // straight to constructing the binding.
                                                                                    val binding_top_section = ViewBindings.findChildViewById<RelativeLayout>(view, top_section)
                                                                                    if (binding_top_section == null) {
                                                                                        id = top_section
                                                                                    } else {

                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null, so each nullable local is smart-cast to
                                                                                        // its non-null type here. The arguments follow the
                                                                                        // lookup order, with the cast root first.
                                                                                        return FragShieldEnrollmentAlertsBinding(
                                                                                            view as ConstraintLayout,
                                                                                            binding_backButton,
                                                                                            binding_confirmSetupButton,
                                                                                            binding_confirmSetupEditTipTextView,
                                                                                            binding_confirmSetupLegalTextView,
                                                                                            binding_confirmSetupMessageTextView,
                                                                                            binding_confirmSetupTitleTextView,
                                                                                            binding_confirmationSetupCloseButton,
                                                                                            binding_confirmationSetupLayout,
                                                                                            binding_customerServiceButton,
                                                                                            binding_dial_cover,
                                                                                            binding_dial_view,
                                                                                            binding_disabledLayer,
                                                                                            binding_heart_emitter,
                                                                                            binding_heart_emitter_center,
                                                                                            binding_legalCheckbox,
                                                                                            binding_main_button,
                                                                                            binding_superpower_flow_text_1,
                                                                                            binding_superpower_flow_text_2,
                                                                                            binding_tic_mark,
                                                                                            binding_top_section
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failure branch, with id holding the first missing view's id.
        // getResourceName gives the full package:type/entry form, such as a name ending in
        // id/tic_mark.
        val resourceName = view.resources.getResourceName(id)
        // invoke never returns null. A layout missing any of the twenty ids surfaces as this
        // exception, with the text "Missing required view with ID: " followed by the resource
        // name.
        throw java.lang.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
