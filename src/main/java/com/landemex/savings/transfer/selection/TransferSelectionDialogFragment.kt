/*
 * Builds a dialog that lists the tip jars passed in its arguments and hands the chosen one back to
 * the host activity or parent fragment. getInstance stores the list in the argument bundle as a
 * parcelable array list. onCreateDialog reads that list back, builds the adapter and RecyclerView,
 * and sets them as the dialog's content. A selection calls the callback and then dismisses the
 * dialog.
 */
package com.landemex.savings.transfer.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landemex.savings.R
import com.landemex.savings.models.TipJar
import com.ralvorio.core.exceptions.RalvorioException

class TransferSelectionDialogFragment : DialogFragment() {

    interface Callback {
        fun onTipJarSelected(tipJar: TipJar)
    }

    private var recyclerView: RecyclerView? = null
    private var transferAdapter: TransferAdapter? = null

    /**
     * Looked up on every access, checking the activity first and then the parent fragment; if
     * neither implements Callback, a selection only dismisses the dialog.
     */
    private val callback: Callback?
        get() {
            return activity as? Callback ?: parentFragment as? Callback
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or mistyped argument throws RalvorioException, so the fragment must be created
        // through getInstance.
        val tipJars = arguments
            ?.get(ARGUMENT_TIP_JAR) as? List<TipJar>
            ?: throw RalvorioException("Unable to get $ARGUMENT_TIP_JAR from bundle argument")

        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.transfer_to_dialog_header)

        val contentView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.fragment_transfer, null, false)
        recyclerView = contentView.findViewById(R.id.recycler_view)

        transferAdapter = TransferAdapter { tipJar ->
            callback?.onTipJarSelected(tipJar)
            dismiss()
        }
        transferAdapter?.submitList(tipJars)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transferAdapter
        }

        builder.setView(contentView)

        return builder.create()
    }

    companion object {
        private const val ARGUMENT_TIP_JAR = "tipjar"

        fun getInstance(tipJars: List<TipJar>) =
            TransferSelectionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGUMENT_TIP_JAR, ArrayList(tipJars))
                }
            }

    }
}
