/*
 * Shows a bottom sheet listing the tip jars passed in its arguments, with one inflated row per jar
 * showing its name and formatted balance. Tapping a row hands that jar to the activity-scoped
 * WithdrawViewModel and closes the sheet. Create it through getInstance, because onViewCreated
 * throws a RalvorioException when the jar list is missing from the arguments.
 */
package com.landemex.savings.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.landemex.savings.R
import com.landemex.savings.models.TipJar
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class JarSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the selected jar reaches other screens holding the same
     * activity-scoped instance.
     */
    private val withdrawViewModel: WithdrawViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_jar_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast does not check the element type, so a missing or non-list argument becomes
        // null and the elvis throws.
        val tipJars = arguments?.get(ARGUMENT_TIP_JARS) as? List<TipJar>
            ?: throw RalvorioException("Unable to get $ARGUMENT_TIP_JARS from bundle argument")

        val jarsContainer = view.findViewById<LinearLayout>(R.id.layout_jars)
        populateJars(jarsContainer, tipJars)

        view.findViewById<ImageView>(R.id.image_close).setOnClickListener { dismiss() }
    }

    /**
     * Rows are added to the container in list order and appended after any views it already holds;
     * an empty list adds no rows.
     */
    private fun populateJars(container: LinearLayout, tipJars: List<TipJar>) {
        val inflater = LayoutInflater.from(requireContext())
        tipJars.forEach { jar ->
            val itemView = inflater.inflate(R.layout.item_withdraw_jar, container, false)

            // A jar id of -200 stands for the combined "all jars" entry
            val (jarName, jarBalance) = when (jar.tipJarId) {
                -200L -> getString(R.string.withdraw_select_jar_all_jars) to
                        getString(
                            R.string.withdraw_select_jar_all_jars_balance,
                            jar.balanceAmount.formatMoney()
                        )
                else -> jar.name to
                        getString(R.string.withdraw_new_balance, jar.balanceAmount.formatMoney())
            }

            itemView.findViewById<TextView>(R.id.text_jar_name).text = jarName
            itemView.findViewById<TextView>(R.id.text_jar_balance).text = jarBalance

            // Each listener captures its own row's jar and updates the view model before the sheet
            // is dismissed.
            itemView.setOnClickListener {
                withdrawViewModel.newJarSelected(jar)
                dismiss()
            }

            container.addView(itemView)
        }
    }

    companion object {
        private const val ARGUMENT_TIP_JARS = "tipjars"

        fun getInstance(
            tipJars: List<TipJar>
        ): JarSelectionBottomSheetDialogFragment {
            return JarSelectionBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type, and TipJar must be Parcelable.
                    putParcelableArrayList(ARGUMENT_TIP_JARS, ArrayList(tipJars))
                }
            }
        }
    }
}
