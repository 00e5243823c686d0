/*
 * Shows a bottom sheet with a tiered fee table and a footer holding an FAQ link. When the view is
 * created, it starts the view model, renders each state the view model emits, wires up the close
 * button and opens the sheet fully expanded. Rendering sets the header texts and turns part of the
 * footer into a link that passes the FAQ url to a host implementing Listener. It then adds one
 * table row for each line item.
 */
package com.ralvorio.cashout.tieredlsfee

import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import androidx.core.os.bundleOf
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.TieredFragLsFeeTableInformationBinding
import com.ralvorio.cashout.databinding.TieredItemLsFeeLineBinding
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationState
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.style.setStyledText
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TieredLsFeeInformationTableBottomSheet : BottomSheetDialogFragment() {

    /**
     * Implemented by the host. The host is looked up when the link is clicked: the parent fragment
     * first, then the activity. If neither implements this, the click does nothing.
     */
    interface Listener {
        fun onFaqLinkClicked(faqUrl: String)
    }

    private val viewModel: TieredLsFeeBottomTableSheetViewModel by viewModels(viewModelProducer())

    private val binding by viewBinding(TieredFragLsFeeTableInformationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because the dialog is built after onCreate and takes its
        // theme from this call.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.tiered_frag_ls_fee_table_information,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onCreate()
        // Because the observer is tied to viewLifecycleOwner, rendering stops when the view is
        // destroyed and starts again with the next view.
        viewModel.state.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        binding.closeButton.setDebounceClick {
            dismiss()
        }

        // Opens the sheet expanded so the whole table shows without the user dragging it up.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun renderViewState(state: TieredLsFeeInformationState) {
        binding.headerText.setStyledText(state.title)
        binding.subHeaderText.setStyledText(state.description)
        binding.footerText.setStyledText(state.footer)

        // The clickable part of the footer hands the FAQ url to the hosting listener.
        val faqUrl = state.faqUrl
        val clickableText = state.clickableText
        // The text is read back after setStyledText so the span offsets match the string actually
        // shown.
        val fullString = binding.footerText.text.toString()
        with(binding.footerText) {
            val spannable = SpannableString(fullString)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val listener = parentFragment as? Listener
                        ?: activity as? Listener
                    listener?.onFaqLinkClicked(faqUrl)
                }
            }
            // The span covers the first match of clickableText, which must appear in the footer.
            // For example, "See FAQ here" with clickableText "FAQ" spans offsets 4 to 7.
            spannable.setSpan(
                clickableSpan,
                fullString.indexOf(clickableText),
                fullString.indexOf(clickableText) + clickableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
            // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

        state.items.forEach { lineItem ->
            TieredItemLsFeeLineBinding.inflate(layoutInflater).run {
                if (lineItem.isUnderlineVisible) {
                    separator.visibility = View.VISIBLE
                } else {
                    separator.visibility = View.GONE
                }

                // Each cell goes to the row's direct child at the same index, so the row layout
                // needs at least as many children as there are cells. Children that are not
                // TextViews are skipped.
                lineItem.cells.forEachIndexed { cellIndex, cell ->
                    (root.children.toList()[cellIndex] as? TextView)?.let {
                        it.setStyledText(cell.text)
                        // cell.color is a color resource id, resolved through the context.
                        it.setTextColor(requireContext().getColor(cell.color))
                    }
                }

                // The row is inflated without a parent, so it is attached here. Rows appear in the
                // order of state.items.
                binding.tableLayout.addView(root)
            }
        }
    }

    companion object {
        /** The dto goes under tieredLsFeeInfoDto, where the sheet's handler reads it. */
        fun newInstance(dto: TieredLsFeeBottomTableDto) =
            TieredLsFeeInformationTableBottomSheet().apply { arguments = bundleOf("tieredLsFeeInfoDto" to dto) }
    }
}
