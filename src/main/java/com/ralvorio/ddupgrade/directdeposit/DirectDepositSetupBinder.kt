package com.ralvorio.ddupgrade.directdeposit

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings

import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.AccountBottomSheetBinding
import com.ralvorio.ddupgrade.databinding.FragDirectDepositSetupBinding
import com.ralvorio.ui.widgets.AlphaTouchImageView


/**
 * A callable binder that also reports itself as a reference to
 * FragDirectDepositSetupBinding.bind(View). It gives arity 1, that class as owner, and the JVM
 * signature of bind. It can be used anywhere a (View) -> FragDirectDepositSetupBinding is
 * expected.
 */
internal object DirectDepositSetupBinder : (View) -> FragDirectDepositSetupBinding {
    /**
     * Binds the inflated fragment layout, and every view looked up below is required. The first
     * view not found ends in a NullPointerException that names its resource. A view of another
     * type than its cast fails with a ClassCastException. Lookups run in a fixed order, so only
     * the first missing view is ever reported.
     */
    override fun invoke(p0: View): FragDirectDepositSetupBinding {
        val rootView = p0
        // Holds the ID of the root-level view being looked up, so the final throw names the one
        // that was missing.
        var id: Int
        // The bottom sheet is looked up first. If it is absent, no other lookup runs and the
        // message names bottom_sheet.
        id = R.id.bottom_sheet
        val viewBindings: View? = ViewBindings.findChildViewById(rootView, id)
        // Holds the ID of the bottom-sheet child being looked up. It is read by the throw right
        // after the lookup block.
        var viewId: Int
        if (viewBindings != null) {
            // Returning from this block means a view of the root layout is missing
            run rootLookup@{
                // Children of the bottom sheet are searched inside the sheet, not from the root. A
                // view with the same ID elsewhere in the layout is never picked up here.
                viewId = R.id.account_container
                val findChildViewById: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                if (findChildViewById != null) {
                    // Each cast must match the view type in the layout. A mismatch throws before
                    // any later lookup runs.
                    val bindingFindChildViewById_container: ConstraintLayout = findChildViewById as ConstraintLayout
                    viewId = R.id.account_description
                    val iv: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                    if (iv != null) {
                        val view: TextView = iv as TextView
                        viewId = R.id.account_number_clipboard_icon
                        val iv1: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                        if (iv1 != null) {
                            val view1: ImageView = iv1 as ImageView
                            viewId = R.id.account_title
                            val iv2: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                            if (iv2 != null) {
                                val view2: TextView = iv2 as TextView
                                viewId = R.id.bank_info_container
                                val iv3: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                if (iv3 != null) {
                                    val view3: ConstraintLayout = iv3 as ConstraintLayout
                                    viewId = R.id.bank_name_clipboard_icon
                                    val iv4: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                    if (iv4 != null) {
                                        val view4: ImageView = iv4 as ImageView
                                        viewId = R.id.bank_name_container
                                        val frame: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                        if (frame != null) {
                                            val bindingFindChildViewById_container2: ConstraintLayout = frame as ConstraintLayout
                                            // The sheet itself must be a ConstraintLayout. It is
                                            // passed twice below: once as the nested binding's
                                            // root and once as a view field.
                                            val bottomSheetLayout: ConstraintLayout = viewBindings as ConstraintLayout
                                            viewId = R.id.bs_direct_deposit_form_account_number
                                            val iv5: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                            if (iv5 != null) {
                                                val view5: TextView = iv5 as TextView
                                                viewId = R.id.bs_direct_deposit_form_account_number_prompt
                                                val iv6: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                if (iv6 != null) {
                                                    val view6: TextView = iv6 as TextView
                                                    viewId = R.id.bs_direct_deposit_form_bank_name
                                                    val iv7: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                    if (iv7 != null) {
                                                        val view7: TextView = iv7 as TextView
                                                        viewId = R.id.bs_direct_deposit_form_bank_name_title
                                                        val iv8: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                        if (iv8 != null) {
                                                            val view8: TextView = iv8 as TextView
                                                            viewId = R.id.bs_direct_deposit_form_routing_number
                                                            val iv9: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                            if (iv9 != null) {
                                                                val view9: TextView = iv9 as TextView
                                                                viewId = R.id.bs_direct_deposit_form_routing_number_prompt
                                                                val iv10: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                if (iv10 != null) {
                                                                    val view10: TextView = iv10 as TextView
                                                                    viewId = R.id.divider
                                                                    val iv11: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                    if (iv11 != null) {
                                                                        // The dividers stay plain View with no cast, so any
                                                                        // view type passes.
                                                                        val view11: View = iv11
                                                                        viewId = R.id.divider2
                                                                        val iv12: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                        if (iv12 != null) {
                                                                            val view12: View = iv12
                                                                            viewId = R.id.drag_icon
                                                                            val iv13: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                            if (iv13 != null) {
                                                                                val bindingFindChildViewById_drag_icon: ImageView = iv13 as ImageView
                                                                                viewId = R.id.peek_view
                                                                                val iv14: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                                if (iv14 != null) {
                                                                                    // Kept as a plain View. BottomSheetLayoutListener
                                                                                    // reads its bottom edge to set the sheet's peek
                                                                                    // height.
                                                                                    val bindingFindChildViewById_peek_view: View = iv14
                                                                                    viewId = R.id.routing_container
                                                                                    val iv15: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                                    if (iv15 != null) {
                                                                                        val bindingFindChildViewById_routing_container: ConstraintLayout = iv15 as ConstraintLayout
                                                                                        viewId = R.id.routing_number_clipboard_icon
                                                                                        val iv16: View? = ViewBindings.findChildViewById(viewBindings, viewId)
                                                                                        if (iv16 != null) {
                                                                                            // Arguments are positional and must follow
                                                                                            // AccountBottomSheetBinding's constructor order.
                                                                                            // Swapping two views of the same type would still
                                                                                            // compile.
                                                                                            val bottomSheetBinding = AccountBottomSheetBinding(
                                                                                                bottomSheetLayout,
                                                                                                bindingFindChildViewById_container,
                                                                                                view,
                                                                                                view1,
                                                                                                view2,
                                                                                                view3,
                                                                                                view4,
                                                                                                bindingFindChildViewById_container2,
                                                                                                bottomSheetLayout,
                                                                                                view5,
                                                                                                view6,
                                                                                                view7,
                                                                                                view8,
                                                                                                view9,
                                                                                                view10,
                                                                                                view11,
                                                                                                view12,
                                                                                                bindingFindChildViewById_drag_icon,
                                                                                                bindingFindChildViewById_peek_view,
                                                                                                bindingFindChildViewById_routing_container,
                                                                                                iv16 as ImageView
                                                                                            )
                                                                                            // From here lookups run on the root again and use
                                                                                            // id, so a missing view is reported by the throw at
                                                                                            // the end of invoke.
                                                                                            id = R.id.close_button
                                                                                            val iv17: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                            if (iv17 != null) {
                                                                                                val closeButton: AlphaTouchImageView = iv17 as AlphaTouchImageView
                                                                                                // The root must be a CoordinatorLayout. Like the
                                                                                                // sheet, it is passed twice: as the root and as a
                                                                                                // view field.
                                                                                                val directDepositSetupFragmentRoot: CoordinatorLayout = rootView as CoordinatorLayout
                                                                                                id = R.id.dd_form_legal
                                                                                                val iv18: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                if (iv18 != null) {
                                                                                                    val ddFormLegal: TextView = iv18 as TextView
                                                                                                    id = R.id.dd_illustration
                                                                                                    val iv19: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                    if (iv19 != null) {
                                                                                                        val ddIllustration: ImageView = iv19 as ImageView
                                                                                                        id = R.id.dd_main_button
                                                                                                        val iv20: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                        if (iv20 != null) {
                                                                                                            val ddMainButton: CTAButton = iv20 as CTAButton
                                                                                                            id = R.id.direct_deposit_info_fragment_title
                                                                                                            val iv21: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                            if (iv21 != null) {
                                                                                                                val ddInfoTitle: TextView = iv21 as TextView
                                                                                                                id = R.id.enrollment_success_layout
                                                                                                                val iv22: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                if (iv22 != null) {
                                                                                                                    val enrollmentSuccessLayout: ConstraintLayout = iv22 as ConstraintLayout
                                                                                                                    id = R.id.enrollment_success_title
                                                                                                                    val iv23: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                    if (iv23 != null) {
                                                                                                                        val enrollmentSuccessTitle: TextView = iv23 as TextView
                                                                                                                        id = R.id.help_button
                                                                                                                        val iv24: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                        if (iv24 != null) {
                                                                                                                            val helpButton: AlphaTouchImageView = iv24 as AlphaTouchImageView
                                                                                                                            id = R.id.learn_more_textView
                                                                                                                            val iv25: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                            if (iv25 != null) {
                                                                                                                                val learnMoreTextView: TextView = iv25 as TextView
                                                                                                                                id = R.id.shadow
                                                                                                                                val iv26: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                                if (iv26 != null) {
                                                                                                                                    // This is the only success path. The shadow view is
                                                                                                                                    // passed uncast as a plain View.
                                                                                                                                    return FragDirectDepositSetupBinding(
                                                                                                                                        directDepositSetupFragmentRoot,
                                                                                                                                        bottomSheetBinding,
                                                                                                                                        closeButton,
                                                                                                                                        directDepositSetupFragmentRoot,
                                                                                                                                        ddFormLegal,
                                                                                                                                        ddIllustration,
                                                                                                                                        ddMainButton,
                                                                                                                                        ddInfoTitle,
                                                                                                                                        enrollmentSuccessLayout,
                                                                                                                                        enrollmentSuccessTitle,
                                                                                                                                        helpButton,
                                                                                                                                        learnMoreTextView,
                                                                                                                                        iv26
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
                                                                                            // Reached when a root-level view after the bottom
                                                                                            // sheet is missing. Leaving the block skips the
                                                                                            // bottom-sheet throw, and id still holds the missing
                                                                                            // ID.
                                                                                            return@rootLookup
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
                // Reached only when a bottom-sheet child is missing, and viewId holds its ID. For
                // example, with divider2 absent, the message is "Missing required view with ID: "
                // followed by getResourceName's package:id/divider2 form.
                val resourceName = viewBindings.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
        // Reached when bottom_sheet itself or a later root-level view is missing. In both cases id
        // holds that view's ID.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
