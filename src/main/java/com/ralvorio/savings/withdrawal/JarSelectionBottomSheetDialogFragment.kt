/*
 * Bottom sheet that lists the tip jars passed in its arguments, one row per jar. Each row shows a
 * title and a formatted balance. Tapping a row reports that jar to the activity-scoped
 * WithdrawViewModel and then closes the sheet. The close icon closes it without reporting
 * anything.
 */
package com.ralvorio.savings.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.models.TipJar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class JarSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the hosting activity, so the selection is seen by anything else there that uses
     * the same view model.
     */
    internal val viewModel: WithdrawViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the no-title style and bottom-sheet theme are in place before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.RalvorioBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ralvorio_sv_dialog_jar_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle must hold a TipJar list under "tipjars"; a missing or non-list value throws
        // RalvorioException.
        val tipJars = arguments?.get("tipjars") as? List<TipJar> ?: throw RalvorioException("Unable to get tipjars from bundle argument")
        val tipJarVisibleLayout = view.findViewById<LinearLayout>(R.id.tipJarVisibleLayout)
        val inflater = LayoutInflater.from(requireContext())
        // Rows are added in list order; an empty list leaves only the close icon.
        for (tipJar in tipJars) {
            // Inflated against the container for its layout params but not attached yet; addView
            // below attaches it.
            val layout = inflater.inflate(R.layout.ralvorio_sv_item_tip_jar, tipJarVisibleLayout, false)

            //Depending on the tipJar type, need to show different info
            val (title, balanceInfo) = if (tipJar.tipJarId == -200L) {
                Pair(
                    getString(R.string.ralvorio_sv_general_jar_title),
                    getString(
                        R.string.ralvorio_sv_general_jar_text_value,
                        formatMoney(tipJar.balanceAmount)
                    )
                )
            } else {
                Pair(
                    tipJar.name,
                    getString(
                        R.string.ralvorio_sv_tip_jar_text_value,
                        formatMoney(tipJar.balanceAmount)
                    )
                )
            }

            layout.findViewById<TextView>(R.id.tipJarTitle).text = title
            layout.findViewById<TextView>(R.id.tipJarBalance).text = balanceInfo

            // Each listener captures its own jar, so a tap reports the row's jar before the sheet
            // is dismissed.
            layout.setOnClickListener {
                viewModel.onJarSelected(tipJar)
                dismiss()
            }

            tipJarVisibleLayout.addView(layout)
        }

        view.findViewById<ImageView>(R.id.dialogClose)
            .setOnClickListener {
                dismiss()
            }
    }

    companion object
}
