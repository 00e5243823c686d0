/*
 * Shows a fee table and a disclaimer in a bottom sheet with rounded corners. Once the view exists,
 * the fragment starts observing the view model's state, styles the disclaimer and then asks the
 * view model to build the table. For each emitted state, it inflates one row layout per item,
 * fills that row's TextView children from the item's cells by position, and appends the row to the
 * table container. The close button dismisses the sheet.
 */
package com.ralvorio.earninaccount.lsfeebottomsheet

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.LsFeeTableBottomSheetBinding
import com.ralvorio.earninaccount.databinding.TieredItemLsFeeLineBinding
import androidx.core.content.ContextCompat
import com.ralvorio.ui.util.addPinkUnderlineColorSpan
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.style.setText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.earninaccount.di.getInjector

class LsFeeTableBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(LsFeeTableBottomSheetBinding::bind)

    private val viewModel by viewModels<LsFeeTableBottomSheetViewModel> {
        getInjector().getLsFeeTableViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ls_fee_table_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpViews()

        // The observer is already attached, so the rows produced by this call reach the UI through
        // viewState.
        viewModel.initializeTable()

        binding.closeButton.setDebounceClick {
            dismiss()
        }

        BottomSheetDialogFragmentExtensions.run {
            // With skipCollapsed set, dragging the sheet down hides it directly instead of
            // stopping at the collapsed height.
            expandOnLayout {
                isHideable = true
                skipCollapsed = true
            }
        }
    }

    private fun setUpObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.run {
                viewState.items.forEach { rowItem ->
                    val bindingRow = TieredItemLsFeeLineBinding.inflate(layoutInflater)

                    bindingRow.run {
                        divider.isVisible = rowItem.isUnderlineVisible

                        // Each cell is rendered into the row's child view at the same position
                        rowItem.cells.forEachIndexed { index, cellItem ->
                            root.children.toList()[index]
                                .run {
                                    // The safe cast skips children that are not TextViews. A cell
                                    // index past the row's child count throws from the list
                                    // lookup: three cells in a two-child row fail on the third.
                                    this as? TextView
                                }
                                ?.apply {
                                    setText(cellItem.text)
                                    // Cell colors are resource IDs, resolved here through the
                                    // fragment's context.
                                    setTextColor(requireContext().getColor(cellItem.color))
                                    setBackgroundColor(requireContext().getColor(cellItem.backgroundColor))
                                }
                        }

                        // The row was inflated without a parent, so it joins the table only here,
                        // in item order.
                        tableContainer.addView(root)
                    }
                }
            }
        }
    }

    private fun setUpViews() {
        binding.run {
            val underlineSpanAsterisk =
                SpannableString(getString(R.string.ls_fee_table_disclaimer))
            val asteriskText = getString(R.string.faq)
            underlineSpanAsterisk.addPinkUnderlineColorSpan(
                asteriskText,
                ContextCompat.getColor(requireContext(), R.color.base_pink)
            ) {
            }
            disclaimerText.run {
                text = underlineSpanAsterisk
                // Without LinkMovementMethod, the clickable span added to the FAQ text would not
                // receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    companion object
}
