/*
 * Shows the first step of employer selection. Tapping the styled search field does not search; it
 * posts EmployerSelectionIntroResult.OnNextClicked to the parent fragment manager. The description
 * text opens a three-part sign-up explainer bottom sheet. All wiring happens in onViewCreated
 * through the view binding. The options-menu callbacks keep the help item hidden, and onResume
 * restores the back-arrow action bar whenever the screen returns.
 */
package com.ralvorio.workinfo.employerintro

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.bottomsheet.SignUpExplainerBottomSheetState
import com.ralvorio.workinfo.databinding.FragEmployerSelectionIntroBinding

class EmployerSelectionIntroFragment : Fragment(R.layout.frag_employer_selection_intro) {

    private var helpMenu: MenuItem? = null
    private val binding by viewBinding(FragEmployerSelectionIntroBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchLayoutBinding = binding.searchInput
        val learnMoreTextView = binding.descriptionText

        searchLayoutBinding.inputLayout.setHint(
            getString(R.string.pick_employer_search_hint_onboarding)
        )
        // One dimension is applied to all four corners so the search box is evenly rounded.
        val cornerRadius = searchLayoutBinding.resources.getDimension(R.dimen.employer_select_radius)
        searchLayoutBinding.inputLayout.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        searchLayoutBinding.inputLayout.setHintTextColor(R.color.blueberry_title)
        searchLayoutBinding.inputLayout.setEndIcon(R.drawable.ic_search_onboarding)
        // The field acts only as a button that tells the parent to move on; no typed text is read
        // here.
        searchLayoutBinding.setOnClickListener {
            // Result key is the result type's class name plus the receiving manager's hash
            val fragmentManager = parentFragmentManager
            val result: EmployerSelectionIntroResult = EmployerSelectionIntroResult.OnNextClicked
            val key = EmployerSelectionIntroResult::class.java.name + fragmentManager.hashCode()
            val bundle = Bundle()
            bundle.putParcelable("Result", result)
            // Only a listener on this same parentFragmentManager, registered under a key built the
            // same way, receives the bundle; it reads the result under "Result".
            fragmentManager.setFragmentResult(key, bundle)
        }
        learnMoreTextView.setOnClickListener {
            val explainData = SignUpExplainerBottomSheetState(
                title1 = getString(R.string.employer_search_explain_title_1),
                subTitle1 = getString(R.string.employer_search_explain_sub_title_1),
                title2 = getString(R.string.employer_search_explain_title_2),
                subTitle2 = getString(R.string.employer_search_explain_sub_title_2),
                title3 = getString(R.string.employer_search_explain_title_3),
                subTitle3 = getString(R.string.employer_search_explain_sub_title_3)
            )

            // The sheet is added to childFragmentManager, so it belongs to this fragment; the
            // screen name is handed over for the sheet's viewed event.
            SignUpExplainerBottomSheetFragment.getInstance(
                state = explainData,
                analyticsUserViewedEvent = UserViewedSignUpParameters.ScreenName.EmployerListLearnMore
            ).show(childFragmentManager, null)
        }
        // Without this opt-in, onPrepareOptionsMenu and onDestroyOptionsMenu are not called for
        // this fragment.
        setHasOptionsMenu(true)
        setupActionBar(
            title = "",
            showBackButton = true
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The reference is kept so that onDestroyOptionsMenu can hide the same item again.
        helpMenu = menu.findItem(R.id.core_menu_help).apply { isVisible = false }
    }

    override fun onDestroyOptionsMenu() {
        helpMenu?.isVisible = false
    }

    /**
     * This runs on every resume, so the back arrow and the visible bar are restored each time the
     * screen returns; nothing happens if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            show()
        }
    }

    companion object
}
