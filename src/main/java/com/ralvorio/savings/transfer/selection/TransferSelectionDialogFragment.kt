/*
 * Shows a list of tip jars in an alert dialog and hands the chosen jar back to its host.
 * newInstance stores the jars under the "tipjar" argument key, and onCreateDialog reads them back,
 * fills a TransferAdapter in a vertical list and makes finishDialog the adapter's selection
 * listener. finishDialog reports the jar to the parent fragment if it implements Callback,
 * otherwise to the activity, and then dismisses the dialog.
 */
package com.ralvorio.savings.transfer.selection

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.R
import com.ralvorio.savings.models.TipJar

/**
 * Takes in a list of TipJars as fragment argument
 */
class TransferSelectionDialogFragment : DialogFragment() {
    interface Callback {
        @Throws(RalvorioException::class)
        fun onTransferSelected(tipJar: TipJar)
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: TransferAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument, or one that is not a List, makes dialog creation throw; the element
        // type is not checked by the cast.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val tipJars =
            arguments?.get("tipjar") as? List<TipJar>
                ?: throw RalvorioException("Unable to get tipjar from bundle argument")

        val builder =
            AlertDialog.Builder(requireActivity()).apply {
                setTitle(R.string.savings_transfer_jar)
            }

        val dialogLayout = layoutInflater.inflate(R.layout.view_transfer_selection, null, false)

        recyclerView = dialogLayout.findViewById(R.id.jar_selection_recyclerview)
        adapter =
            TransferAdapter(::finishDialog).also { adapter ->
                adapter.submitList(tipJars)
            }

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TransferSelectionDialogFragment.adapter
        }

        return builder.setView(dialogLayout).create()
    }

    /**
     * The parent fragment is tried before the activity; if neither implements Callback the choice
     * is dropped, but the dialog still closes.
     */
    private fun finishDialog(tipJar: TipJar) {
        (parentFragment as? Callback ?: activity as? Callback)?.onTransferSelected(tipJar)
        dismiss()
    }

    companion object {
        /**
         * Creates a new instance of TransferSelectionDialogFragment
         * holding the given list of TipJars as argument
         */
        fun newInstance(
            tipJars: List<TipJar>
        ): TransferSelectionDialogFragment =
            TransferSelectionDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        // The jars are copied into an ArrayList because putParcelableArrayList
                        // takes only that type.
                        this.putParcelableArrayList("tipjar", ArrayList(tipJars))
                    }
            }
    }
}
