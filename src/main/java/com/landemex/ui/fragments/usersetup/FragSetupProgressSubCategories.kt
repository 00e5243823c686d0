/*
 * Shows the subcategories of one setup category. Once the layout is inflated, the views are looked
 * up. Each emission of the activity-scoped view model's subcategory data replaces the list adapter
 * and refreshes the title, summary and action texts. Button taps in the list and on the close
 * button become single navigation events posted on that shared view model. The action text opens a
 * dialog instead.
 */
package com.landemex.ui.fragments.usersetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.landemex.R

class FragSetupProgressSubCategories: Fragment() {
    val serializer: JsonSerializer by lazy { NetworkModule.jsonSerializer() }
    /**
     * The view model is scoped to the activity, so this fragment shares one instance, including
     * its navigationEvents, with anything else in the hosting activity that obtains it the same
     * way.
     */
    val viewModel: SetupProgressViewModel by activityViewModels()
    var recyclerView: RecyclerView? = null
    var imageView: ImageView? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var actionText: TextView? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_setup_progress_sub_categories, container, false)

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Progress reloads each time the screen comes to the foreground, except when the shown
        // subcategory is the Permissions type. Before any data arrives the value is null, the
        // comparison is unequal, and the refresh runs.
        if (viewModel.subcategoryLiveData.value?.setupCategoryType != UserSetupCategory.Type.Permissions) {
            viewModel.refreshSetupProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageView = view.findViewById(R.id.category_image_view)
        titleText = view.findViewById(R.id.title_text_view)
        subtitleText = view.findViewById(R.id.summary_text_view)
        actionText = view.findViewById(R.id.action_text_view)
        // Mode 0 routes the action text to the cancel-setup dialog.
        actionText?.setOnClickListener(ViewClickHandler(this, 0))
        recyclerView = view.findViewById(R.id.subcategories_recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Mode 1 makes the close button post the close-category event.
        view.findViewById<ImageView>(R.id.close_button)?.setOnClickListener(ViewClickHandler(this, 1))

        // Each emission builds a new adapter from a mutable copy of the cells, so the adapter's
        // expand and collapse edits stay out of the view model's list. A null model gives an empty
        // list. The texts are read from view model properties, not from the emitted value.
        viewModel.subcategoryLiveData.observe(viewLifecycleOwner) { dataModel ->
            recyclerView?.adapter = SetupActionAdapter(this::actionButtonClicked, dataModel?.cellViewModels.orEmpty().toMutableList())

            titleText?.text = viewModel.screenTitle
            subtitleText?.text = viewModel.subTitle
            actionText?.text = viewModel.actionText
        }
    }

    /**
     * This is the adapter's button callback. Only BankLogin and SendPaystub produce navigation
     * events, and BankLogin carries the view model's info. Every other action is ignored.
     */
    private fun actionButtonClicked(actions: UserSetupSubCategory.ButtonActions) {
        when (actions) {
            UserSetupSubCategory.ButtonActions.BankLogin -> {
                viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.NavigateToPlaidBankConnection(viewModel.info))
            }
            UserSetupSubCategory.ButtonActions.SendPaystub -> {
                viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.NavigateToVerifyPaystub)
            }
            else -> {
                return
            }
        }
    }
}
