/*
 * Shows the statements of one product, taken from the "key_product_name" argument, using a
 * StatementsViewModel shared with the host activity. onViewCreated first subscribes to the view
 * model's single-event LiveData and only then asks it to load statements for the product, so the
 * result reaches the observer. The observer hides the loader and shows either a list, an empty
 * view or a blocking error dialog. The toolbar title, the up icon, the centre margin and the help
 * menu item all depend on the product. Screen views are tracked in onResume, and each statement
 * click is tracked before it is forwarded to the view model.
 */
package com.ralvorio.statements.fragments

import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.statements.R
import com.ralvorio.statements.adapter.StatementsAdapter
import com.ralvorio.statements.databinding.StatementsFragmentBinding
import com.ralvorio.statements.viewmodel.StatementViewState
import com.ralvorio.statements.viewmodel.StatementsViewModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.showSingleDialog

class StatementListFragment : Fragment(), RalvorioModalDialog.Listener {
    val binding: StatementsFragmentBinding by viewBinding(StatementsFragmentBinding::bind
    )

    /**
     * Scoped to the activity, so the fetched state outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: StatementsViewModel by activityViewModels()

    private val ralvorioProduct: RalvorioProducts
        get() {
            val productName: String? = arguments?.get(statementsLinksKeyProductName) as? String
            // Arguments are re-read on every access. A missing name throws RalvorioException, and a
            // name that matches no RalvorioProducts constant makes valueOf throw.
            return RalvorioProducts.valueOf(
                productName
                    ?: throw RalvorioException("Unable to get $statementsLinksKeyProductName from bundle argument")
            )
        }

    /**
     * Recomputed on each access from the arguments; any product other than these four throws,
     * which would break onResume tracking and the title.
     */
    private val productName: String
        get() = when (ralvorioProduct) {
            RalvorioProducts.RalvorioExpress -> getString(R.string.ralvorio_express)
            RalvorioProducts.RalvorioCard -> getString(R.string.ralvorio_card)
            RalvorioProducts.SecuredAccount -> getString(R.string.secured_account)
            RalvorioProducts.TipYourself -> getString(R.string.tip_yourself)
            else -> throw RalvorioException("All statements not implemented")
        }

    /**
     * The activity's toolbar, kept so onDestroy can restore margins that onViewCreated cleared;
     * nullable because findViewById may find no view.
     */
    private var toolbar: RalvorioToolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.statements_fragment, container, false)
    }

    override fun onDestroy() {
        // Restores the title margins on the activity-owned toolbar, which would otherwise stay
        // cleared for screens shown after this one.
        toolbar?.applyTitleMargins()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Expects the menu to already contain core_menu_help; the item is shown only for Express
        // and Card.
        menu.findItem(R.id.core_menu_help).isVisible = when (ralvorioProduct) {
            RalvorioProducts.RalvorioExpress,
            RalvorioProducts.RalvorioCard,
            -> true

            else -> false
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Both dialog callbacks are empty, so dismissing the error dialog triggers no retry or
     * navigation.
     */
    override fun onPrimaryClick(id: Int, bundle: Bundle?) {}

    override fun onSecondaryClick(id: Int, bundle: Bundle?) {}

    override fun onResume() {
        super.onResume()
        with(
            mapOf(
                "screenName" to "Ralvorio App Settings View Statement Page - Product Statement",
                "screenContext" to productName.replace(" ", "-").lowercase()
            )
        ) {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                this
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.statementsLiveData.observeSingleEvent(viewLifecycleOwner) {
            // The loader is hidden for every state, including states handled by the empty else
            // branch.
            binding.loading.visibility = View.GONE
            when (it) {
                is StatementViewState.FetchStatement -> {
                    // A null or empty list shows noDataView and leaves the RecyclerView without an
                    // adapter.
                    if (!it.listFileLinks.isNullOrEmpty()) {
                        bindData(it.listFileLinks)
                    } else {
                        binding.noDataView.visibility = View.VISIBLE
                    }
                }
                is StatementViewState.NetworkFailure -> {
                    // Not cancellable, so the user must tap OK to close it.
                    RalvorioModalDialog.create(
                        body = getString(R.string.statement_error),
                        primaryText = getString(R.string.ok),
                        cancellable = false
                    ).showSingleDialog(childFragmentManager)
                }
                else -> {}
            }
        }

        // Must run after the observer is registered so the resulting state is observed by this
        // view.
        viewModel.getStatements(ralvorioProduct)

        toolbar = requireActivity().findViewById(R.id.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            // Card gets a fixed "monthly card" title and a chevron up icon; other products use
            // their mapped name plus the statement title.
            if (ralvorioProduct == RalvorioProducts.RalvorioCard) {
                it.title =
                    getString(R.string.monthly_card) + " " +
                        getString(R.string.statement_title)
                it.setHomeAsUpIndicator(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.app_ui_ic_chevron
                    )
                )
            } else {
                it.title =
                    "$productName ${getString(R.string.statement_title)}"
            }
        }

        // Centre margin is cleared only for Card and Express; onDestroy reapplies the margins.
        if (ralvorioProduct == RalvorioProducts.RalvorioCard ||
            ralvorioProduct == RalvorioProducts.RalvorioExpress
        ) {
            toolbar?.clearCenterMargin()
        }
    }

    private fun bindData(listFileLinks: List<FileLink>) {
        // A new layout manager and adapter are created on each call, replacing any previous list.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = StatementsAdapter(
            listFileLinks,
            object : StatementsAdapter.StatementClickListener {
                override fun onClick(statementId: String?, tag: String?) {
                    // A null tag is tracked and forwarded as an empty string, lowercased with
                    // spaces turned into hyphens for tracking.
                    val buttonContext = (tag ?: "")
                    with(
                        mapOf(
                            "screenName" to "Ralvorio App Settings View Statement Page - Product Statement Button",
                            "screenContext" to productName.replace(" ", "-").lowercase(),
                            "buttonContext" to buttonContext.replace(" ", "-").lowercase()
                        )
                    ) {
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            this
                        )
                    }
                    // A null statementId becomes "", so the view model always receives non-null
                    // values.
                    viewModel.onStatementItemClicked(
                        StatementViewState.StatementSelection(tag ?: "", statementId ?: "", productName)
                    )
                }
            }
        )
    }

    companion object {
        /**
         * Callers must put the product's enum constant name under this key, or ralvorioProduct
         * throws.
         */
        private const val statementsLinksKeyProductName = "key_product_name"
    }
}
