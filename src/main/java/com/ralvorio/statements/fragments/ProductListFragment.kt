/*
 * Shows a list of up to four products whose statements the user can open, and hides rows and
 * dividers as a fragment-scoped view model says. Visibility values come from
 * ProductListViewModel's productListLiveData, which is observed while the view exists. Taps go to
 * StatementsViewModel, which is shared with the host activity and receives a ProductSelection
 * state plus the product's localized name. onResume logs a screen-view event, and the options menu
 * hides the help item on this screen.
 */
package com.ralvorio.statements.fragments

import com.ralvorio.ui.util.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.statements.di.injector
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.statements.R
import com.ralvorio.statements.databinding.FragmentSelectProductBinding
import com.ralvorio.statements.viewmodel.ProductListViewModel
import com.ralvorio.statements.viewmodel.StatementViewState
import com.ralvorio.statements.viewmodel.StatementsViewModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels

class ProductListFragment : Fragment() {

    /**
     * This binds to the view returned by onCreateView, so it may only be touched from
     * onViewCreated onward.
     */
    private val binding: FragmentSelectProductBinding by viewBinding(FragmentSelectProductBinding::bind)

    /**
     * This view model is scoped to the host activity, so a selection made here reaches any screen
     * in that activity that observes it, and it outlives this fragment.
     */
    private val activityViewModel: StatementsViewModel by activityViewModels()

    /**
     * This view model is scoped to this fragment and built by the injector's factory lambda.
     */
    private val viewModel: ProductListViewModel by viewModels { this@ProductListFragment.injector.productListViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call onPrepareOptionsMenu is not invoked, and the help item would stay
        // visible.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_select_product, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the back stack, so one visit to the
        // screen can log several view events.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Acme App Settings View Statement Page")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(viewModel.productListLiveData) {
                // Using viewLifecycleOwner stops updates once the view is destroyed, and it
                // prevents stacked observers when the view is recreated for the same fragment
                // instance.
                observe(viewLifecycleOwner, {
                    tipYourselfProduct.visibility = it.tipYourselfItemVis
                    ralvorioExpressProduct.visibility = it.ralvorioExpressItemVis
                    ralvorioCard.visibility = it.ralvorioCardItemVis
                    securedAccount.visibility = it.securedAccountItemVis

                    // The dividers are toggled in pairs: divider1 and divider2 follow the
                    // card-only group, and divider3 and divider4 follow the card group.
                    divider1.visibility = it.cardOnlyDividerGroupVis
                    divider2.visibility = it.cardOnlyDividerGroupVis
                    divider3.visibility = it.cardDividerGroupVis
                    divider4.visibility = it.cardDividerGroupVis
                })
            }
        }

        with(binding) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title =
                getString(R.string.statement_title)

            tipYourselfProduct.setOnClickListener {
                // The four listeners differ only in the product enum value and the label string
                // passed along with it.
                activityViewModel.onProductItemClicked(
                    StatementViewState.ProductSelection(RalvorioProducts.TipYourself),
                    getString(R.string.tip_yourself)
                )
            }

            ralvorioExpressProduct.setOnClickListener {
                activityViewModel.onProductItemClicked(
                    StatementViewState.ProductSelection(RalvorioProducts.RalvorioExpress),
                    getString(R.string.ralvorio_express)
                )
            }

            ralvorioCard.setOnClickListener {
                activityViewModel.onProductItemClicked(
                    StatementViewState.ProductSelection(RalvorioProducts.RalvorioCard),
                    getString(R.string.ralvorio_card)
                )
            }

            securedAccount.setOnClickListener {
                activityViewModel.onProductItemClicked(
                    StatementViewState.ProductSelection(RalvorioProducts.SecuredAccount),
                    getString(R.string.secured_account)
                )
            }
        }
    }

    private fun bindObservers() {
        with(binding) {
            with(viewModel.productListLiveData) {
                observe(viewLifecycleOwner, {
                    tipYourselfProduct.visibility = it.tipYourselfItemVis
                    ralvorioExpressProduct.visibility = it.ralvorioExpressItemVis
                    ralvorioCard.visibility = it.ralvorioCardItemVis
                    securedAccount.visibility = it.securedAccountItemVis

                    divider1.visibility = it.cardOnlyDividerGroupVis
                    divider2.visibility = it.cardOnlyDividerGroupVis
                    divider3.visibility = it.cardDividerGroupVis
                    divider4.visibility = it.cardDividerGroupVis
                })
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hide the help menu item on this screen
        menu.findItem(R.id.core_menu_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    companion object
}
