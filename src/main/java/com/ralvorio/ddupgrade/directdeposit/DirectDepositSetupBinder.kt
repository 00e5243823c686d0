/*
 * Builds the view binding for the direct deposit setup screen by hand, from a root view that has
 * already been inflated, with one lookup for each required view. It first finds the bottom sheet
 * under the root, resolves every view inside the sheet by searching from the sheet, and wraps them
 * in an AccountBottomSheetBinding. Only then does it resolve the remaining views below the root.
 * The lookups run in a fixed order and stop at the first missing view, which is reported by its
 * resource name in a NullPointerException; a view of the wrong class fails its cast with a
 * ClassCastException instead. Nothing is cached, so each call repeats every lookup.
 */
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
 * A stateless singleton that is itself a function from root view to binding, so it can be passed
 * wherever a (View) -> FragDirectDepositSetupBinding is expected; the root it receives must be a
 * CoordinatorLayout, because it is cast to one further down.
 */
internal object DirectDepositSetupBinder : (View) -> FragDirectDepositSetupBinding {
    /**
     * Returns only through the single return deep inside the nesting, once every lookup has
     * succeeded; every other path ends in one of the two throws at the bottom, so callers never
     * receive a partial or null binding.
     */
    override fun invoke(rootView: View): FragDirectDepositSetupBinding {
        // Holds the id of the current root-level lookup. It starts as the bottom sheet and is
        // reassigned for each view searched directly under the root, so whatever it holds when the
        // final throw runs names the view that was missing.
        var id: Int
        id = R.id.bottom_sheet
        // findChildViewById searches among the descendants of the view it is given; a null here
        // skips the whole nested block and goes straight to the final throw, with id still set to
        // the bottom sheet.
        val bottomSheet: View? = ViewBindings.findChildViewById(rootView, id)
        // A second id variable for lookups inside the sheet, kept apart from id so that the
        // sheet's error path and the root's error path each report the view they were looking for.
        // Example: if account_title is missing, viewId is R.id.account_title when control falls
        // out of the nested ifs, and the throw after this block names that resource.
        var viewId: Int
        if (bottomSheet != null) {
            // Returning from this block means a view of the root layout is missing
            run rootLookup@{
                // Lookups inside the sheet search from bottomSheet rather than rootView, so these
                // ids only need to exist somewhere beneath the sheet.
                viewId = R.id.account_container
                val accountContainerOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                if (accountContainerOrNull != null) {
                    // The cast assumes the layout declares this view as a ConstraintLayout; any
                    // other class makes it throw ClassCastException rather than the missing-view
                    // exception.
                    val accountContainer: ConstraintLayout = accountContainerOrNull as ConstraintLayout
                    // Every step follows the same pattern: set viewId, search, then cast inside
                    // the non-null branch, so a cast only runs on a view that exists and a failure
                    // at any depth leaves the right id for the message.
                    viewId = R.id.account_description
                    val accountDescriptionOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                    if (accountDescriptionOrNull != null) {
                        val accountDescription: TextView = accountDescriptionOrNull as TextView
                        viewId = R.id.account_number_clipboard_icon
                        val accountNumberClipboardIconOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                        if (accountNumberClipboardIconOrNull != null) {
                            val accountNumberClipboardIcon: ImageView = accountNumberClipboardIconOrNull as ImageView
                            viewId = R.id.account_title
                            val accountTitleOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                            if (accountTitleOrNull != null) {
                                val accountTitle: TextView = accountTitleOrNull as TextView
                                viewId = R.id.bank_info_container
                                // Inside the sheet the lookups follow the alphabetical order of
                                // the ids, so when several views are missing, the one reported is
                                // the alphabetically first, not the first in the layout.
                                val bankInfoContainerOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                if (bankInfoContainerOrNull != null) {
                                    val bankInfoContainer: ConstraintLayout = bankInfoContainerOrNull as ConstraintLayout
                                    viewId = R.id.bank_name_clipboard_icon
                                    val bankNameClipboardIconOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                    if (bankNameClipboardIconOrNull != null) {
                                        val bankNameClipboardIcon: ImageView = bankNameClipboardIconOrNull as ImageView
                                        viewId = R.id.bank_name_container
                                        val bankNameContainerOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                        if (bankNameContainerOrNull != null) {
                                            val bankNameContainer: ConstraintLayout = bankNameContainerOrNull as ConstraintLayout
                                            // The sheet itself must be a ConstraintLayout. This
                                            // cast comes after the first few child lookups, so a
                                            // sheet of another class is only detected once those
                                            // children have been found. The same instance is
                                            // passed in two argument positions of the sheet
                                            // binding below.
                                            val bottomSheetLayout: ConstraintLayout = bottomSheet as ConstraintLayout
                                            // InfoStateObserver later writes the routing and
                                            // account numbers into
                                            // bsDirectDepositFormRoutingNumber and
                                            // bsDirectDepositFormAccountNumber, so both must be
                                            // TextViews.
                                            viewId = R.id.bs_direct_deposit_form_account_number
                                            val bsDirectDepositFormAccountNumberOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                            if (bsDirectDepositFormAccountNumberOrNull != null) {
                                                val bsDirectDepositFormAccountNumber: TextView = bsDirectDepositFormAccountNumberOrNull as TextView
                                                viewId = R.id.bs_direct_deposit_form_account_number_prompt
                                                val bsDirectDepositFormAccountNumberPromptOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                if (bsDirectDepositFormAccountNumberPromptOrNull != null) {
                                                    val bsDirectDepositFormAccountNumberPrompt: TextView = bsDirectDepositFormAccountNumberPromptOrNull as TextView
                                                    viewId = R.id.bs_direct_deposit_form_bank_name
                                                    val bsDirectDepositFormBankNameOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                    if (bsDirectDepositFormBankNameOrNull != null) {
                                                        val bsDirectDepositFormBankName: TextView = bsDirectDepositFormBankNameOrNull as TextView
                                                        viewId = R.id.bs_direct_deposit_form_bank_name_title
                                                        val bsDirectDepositFormBankNameTitleOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                        if (bsDirectDepositFormBankNameTitleOrNull != null) {
                                                            val bsDirectDepositFormBankNameTitle: TextView = bsDirectDepositFormBankNameTitleOrNull as TextView
                                                            viewId = R.id.bs_direct_deposit_form_routing_number
                                                            val bsDirectDepositFormRoutingNumberOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                            if (bsDirectDepositFormRoutingNumberOrNull != null) {
                                                                val bsDirectDepositFormRoutingNumber: TextView = bsDirectDepositFormRoutingNumberOrNull as TextView
                                                                viewId = R.id.bs_direct_deposit_form_routing_number_prompt
                                                                val bsDirectDepositFormRoutingNumberPromptOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                if (bsDirectDepositFormRoutingNumberPromptOrNull != null) {
                                                                    val bsDirectDepositFormRoutingNumberPrompt: TextView = bsDirectDepositFormRoutingNumberPromptOrNull as TextView
                                                                    viewId = R.id.divider
                                                                    val dividerOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                    if (dividerOrNull != null) {
                                                                        // The two dividers are kept as plain View, so the
                                                                        // layout may use any view class for them and no cast
                                                                        // can fail here.
                                                                        val divider: View = dividerOrNull
                                                                        viewId = R.id.divider2
                                                                        val divider2OrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                        if (divider2OrNull != null) {
                                                                            val divider2: View = divider2OrNull
                                                                            viewId = R.id.drag_icon
                                                                            val dragIconOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                            if (dragIconOrNull != null) {
                                                                                val dragIcon: ImageView = dragIconOrNull as ImageView
                                                                                // The peek view is required because
                                                                                // BottomSheetLayoutListener reads its bottom edge to
                                                                                // set the sheet's peek height and to place the legal
                                                                                // text above it.
                                                                                viewId = R.id.peek_view
                                                                                val peekViewOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                                if (peekViewOrNull != null) {
                                                                                    val peekView: View = peekViewOrNull
                                                                                    viewId = R.id.routing_container
                                                                                    val routingContainerOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                                    if (routingContainerOrNull != null) {
                                                                                        val routingContainer: ConstraintLayout = routingContainerOrNull as ConstraintLayout
                                                                                        // This is the last lookup inside the sheet; if it
                                                                                        // fails, control falls out of every enclosing if and
                                                                                        // reaches the sheet's throw with viewId naming this
                                                                                        // icon.
                                                                                        viewId = R.id.routing_number_clipboard_icon
                                                                                        val routingNumberClipboardIconOrNull: View? = ViewBindings.findChildViewById(bottomSheet, viewId)
                                                                                        if (routingNumberClipboardIconOrNull != null) {
                                                                                            // The sheet binding is built before any remaining
                                                                                            // root-level view is checked; if one of those is
                                                                                            // missing, this object is discarded when the
                                                                                            // exception is thrown. bottomSheetLayout fills two
                                                                                            // argument positions.
                                                                                            val bottomSheetBinding = AccountBottomSheetBinding(
                                                                                                bottomSheetLayout,
                                                                                                accountContainer,
                                                                                                accountDescription,
                                                                                                accountNumberClipboardIcon,
                                                                                                accountTitle,
                                                                                                bankInfoContainer,
                                                                                                bankNameClipboardIcon,
                                                                                                bankNameContainer,
                                                                                                bottomSheetLayout,
                                                                                                bsDirectDepositFormAccountNumber,
                                                                                                bsDirectDepositFormAccountNumberPrompt,
                                                                                                bsDirectDepositFormBankName,
                                                                                                bsDirectDepositFormBankNameTitle,
                                                                                                bsDirectDepositFormRoutingNumber,
                                                                                                bsDirectDepositFormRoutingNumberPrompt,
                                                                                                divider,
                                                                                                divider2,
                                                                                                dragIcon,
                                                                                                peekView,
                                                                                                routingContainer,
                                                                                                routingNumberClipboardIconOrNull as ImageView
                                                                                            )
                                                                                            // From here on, id is reused for lookups directly
                                                                                            // under rootView, so a view missing in this section
                                                                                            // is reported through id, not viewId.
                                                                                            id = R.id.close_button
                                                                                            val closeButtonOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                            if (closeButtonOrNull != null) {
                                                                                                val closeButton: AlphaTouchImageView = closeButtonOrNull as AlphaTouchImageView
                                                                                                // The root must be a CoordinatorLayout; as with the
                                                                                                // sheet, this cast is reached only after the close
                                                                                                // button has been found.
                                                                                                val directDepositSetupFragmentRoot: CoordinatorLayout = rootView as CoordinatorLayout
                                                                                                id = R.id.dd_form_legal
                                                                                                val ddFormLegalOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                if (ddFormLegalOrNull != null) {
                                                                                                    // BottomSheetLayoutListener later repositions this
                                                                                                    // legal text by casting its layout params to
                                                                                                    // ConstraintLayout.LayoutParams, so it also depends
                                                                                                    // on what its parent is in the layout.
                                                                                                    val ddFormLegal: TextView = ddFormLegalOrNull as TextView
                                                                                                    id = R.id.dd_illustration
                                                                                                    val ddIllustrationOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                    if (ddIllustrationOrNull != null) {
                                                                                                        val ddIllustration: ImageView = ddIllustrationOrNull as ImageView
                                                                                                        id = R.id.dd_main_button
                                                                                                        val ddMainButtonOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                        if (ddMainButtonOrNull != null) {
                                                                                                            val ddMainButton: CTAButton = ddMainButtonOrNull as CTAButton
                                                                                                            id = R.id.direct_deposit_info_fragment_title
                                                                                                            val directDepositInfoFragmentTitleOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                            if (directDepositInfoFragmentTitleOrNull != null) {
                                                                                                                // The local is named ddInfoTitle while the id is
                                                                                                                // direct_deposit_info_fragment_title; only the id
                                                                                                                // has to match the layout, because the local name
                                                                                                                // has no effect outside this method.
                                                                                                                val ddInfoTitle: TextView = directDepositInfoFragmentTitleOrNull as TextView
                                                                                                                id = R.id.enrollment_success_layout
                                                                                                                val enrollmentSuccessLayoutOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                if (enrollmentSuccessLayoutOrNull != null) {
                                                                                                                    // The success layout and its title are required even
                                                                                                                    // though nothing here decides when they are shown;
                                                                                                                    // the binder only collects views.
                                                                                                                    val enrollmentSuccessLayout: ConstraintLayout = enrollmentSuccessLayoutOrNull as ConstraintLayout
                                                                                                                    id = R.id.enrollment_success_title
                                                                                                                    val enrollmentSuccessTitleOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                    if (enrollmentSuccessTitleOrNull != null) {
                                                                                                                        val enrollmentSuccessTitle: TextView = enrollmentSuccessTitleOrNull as TextView
                                                                                                                        id = R.id.help_button
                                                                                                                        val helpButtonOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                        if (helpButtonOrNull != null) {
                                                                                                                            // help_button and close_button are both cast to
                                                                                                                            // AlphaTouchImageView, so a plain ImageView in the
                                                                                                                            // layout for either one makes its cast throw.
                                                                                                                            val helpButton: AlphaTouchImageView = helpButtonOrNull as AlphaTouchImageView
                                                                                                                            id = R.id.learn_more_textView
                                                                                                                            val learnMoreTextViewOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                            if (learnMoreTextViewOrNull != null) {
                                                                                                                                val learnMoreTextView: TextView = learnMoreTextViewOrNull as TextView
                                                                                                                                // shadow is the last required view and is passed on
                                                                                                                                // as a plain View without a cast.
                                                                                                                                id = R.id.shadow
                                                                                                                                val shadowOrNull: View? = ViewBindings.findChildViewById(rootView, id)
                                                                                                                                if (shadowOrNull != null) {
                                                                                                                                    // This is the only successful exit: the already cast
                                                                                                                                    // rootView fills two argument positions, and
                                                                                                                                    // bottomSheetBinding carries every view found inside
                                                                                                                                    // the sheet.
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
                                                                                                                                        shadowOrNull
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
                                                                                            // Reached only when every sheet child was found but
                                                                                            // a root-level view was not. Leaving the run block
                                                                                            // here skips the sheet's throw, so control lands on
                                                                                            // the final throw, which reports id. Example: with
                                                                                            // help_button absent, id is R.id.help_button and the
                                                                                            // message names that resource.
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
                // Reached when a lookup inside the sheet failed; getResourceName turns the numeric
                // id into its package:type/entry name for the message.
                val resourceName = bottomSheet.resources.getResourceName(viewId)
                // A missing view is signalled with a NullPointerException rather than a null
                // result, so callers that inflate this layout must handle the exception.
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
        // Reached either when the bottom sheet itself is missing, with id still R.id.bottom_sheet,
        // or after the labelled return above, with id set to the root-level view that was not
        // found.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
