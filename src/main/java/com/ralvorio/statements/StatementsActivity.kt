/*
 * Runs the statements screens by swapping fragments in one container in response to one-shot
 * navigation states from a StatementsViewModel taken from the injector. On first creation, an
 * intent carrying a statements screen is mapped to a product and posted as a ProductNavigationPath
 * event. Without that extra, the product list is shown instead. The observer pushes product and
 * statement selections onto the back stack, while a product path replaces the container outright.
 * The toolbar menu opens a help sheet and routes Up through the back dispatcher.
 */
package com.ralvorio.statements

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.statements.di.injector
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.Statements.StatementsScreen
import com.ralvorio.routing.IntentResolver
import com.ralvorio.statements.fragments.ExpressStatementBottomSheet
import com.ralvorio.statements.fragments.ProductListFragment
import com.ralvorio.statements.fragments.StatementListFragment
import com.ralvorio.statements.fragments.StatementPreviewFragment
import com.ralvorio.statements.viewmodel.StatementPreviewDto
import com.ralvorio.statements.viewmodel.StatementViewState
import com.ralvorio.statements.viewmodel.StatementsViewModel

class StatementsActivity : AppCompatActivity() {
    private val viewModel: StatementsViewModel by viewModels {
        // The factory ignores key, modelClass and handle and returns the injector's view model
        // cast to T, so the SavedStateHandle is never passed on.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return injector.statementsViewModel as T
            }
        }
    }

    companion object : IntentResolver<IntentKey> {
        @JvmStatic
        fun replaceFragment(activity: StatementsActivity, fragment: Fragment) {
            // Without addToBackStack, Back does not return to the fragment being replaced.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        override fun getStartIntent(context: Context, key: IntentKey): Intent {
            // Only IntentKey.Statements keys are accepted; any other key makes this cast throw
            // ClassCastException.
            val statements = key as IntentKey.Statements
            return Intent(context, StatementsActivity::class.java).apply {
                // A null screen adds no extra, so onCreate falls back to the product list.
                statements.statementsScreen?.let { putExtra(EXTRA_STATEMENTS_SCREEN, it) }
            }
        }

        private fun addFragmentToBackStack(activity: StatementsActivity, fragment: Fragment) {
            // addToBackStack(null) lets Back pop to the previous fragment, for example from a
            // statement preview back to its statement list.
            activity.supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(R.id.container, fragment).commit()
        }

        const val EXTRA_STATEMENTS_SCREEN = "ralvorio_product"
        const val EXTRA_KEY_STATEMENT_URI = "KEY_DTO"
        const val EXTRA_KEY_PRODUCT_NAME = "key_product_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.statements_activity)
        val toolbar: RalvorioToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.applyTitleMargins()

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // This branch runs only on first creation; on recreation the fragment manager restores
        // the shown fragment.
        if (savedInstanceState == null && intent.hasExtra(EXTRA_STATEMENTS_SCREEN)) {
            // The extra is known to be present here, so a value that is not a StatementsScreen
            // throws instead of falling back to the product list.
            val screen = intent?.extras?.get(EXTRA_STATEMENTS_SCREEN) as? StatementsScreen ?: throw RalvorioException(
                "Unable to get $EXTRA_STATEMENTS_SCREEN from intent"
            )
            // The event is written before the observer below is attached, so it relies on the live
            // data keeping the value until observation starts.
            with(viewModel._navigationLiveData) {
                // The when is exhaustive over the four screens; for example, EARNING_CARD becomes
                // RalvorioCard and opens the v2 statement list.
                val ralvorioProduct = when (screen) {
                    StatementsScreen.DEPOSIT_ACCOUNT -> RalvorioProducts.RalvorioExpress
                    StatementsScreen.TIP_YOURSELF -> RalvorioProducts.TipYourself
                    StatementsScreen.EARNING_CARD -> RalvorioProducts.RalvorioCard
                    StatementsScreen.SECURED_ACCOUNT -> RalvorioProducts.SecuredAccount
                }
                this.setSingleEvent(StatementViewState.ProductNavigationPath(ralvorioProduct))
            }
        } else {
            // This branch also runs on recreation, and the inner check keeps it from replacing the
            // restored fragment.
            if (savedInstanceState == null) {
                replaceFragment(this, ProductListFragment())
            }
        }

        // The observer is registered on every creation, including after recreation.
        viewModel.navigationLiveData.observeSingleEvent(this) { state ->
            when (state) {
                is StatementViewState.ProductSelection -> addFragmentToBackStack(this, StatementListFragment().apply {
                    // The product is passed as its value under key_product_name.
                    arguments = bundleOf(
                        EXTRA_KEY_PRODUCT_NAME to state.ralvorioProduct.value
                    )
                })
                is StatementViewState.StatementSelection -> addFragmentToBackStack(this, StatementPreviewFragment().apply {
                    // The uri, product name and toolbar title travel together as one
                    // StatementPreviewDto under KEY_DTO.
                    arguments = bundleOf(EXTRA_KEY_STATEMENT_URI to StatementPreviewDto(
                        state.uri,
                        state.productName,
                        state.toolbarTitle)
                    )
                })
                is StatementViewState.ProductNavigationPath -> replaceFragment(this, com.ralvorio.statements.fragments.v2.StatementListFragment().apply {
                    arguments = Bundle().apply {
                        // This key is the literal "extra_statements_screen", not
                        // EXTRA_STATEMENTS_SCREEN, whose value is "ralvorio_product".
                        putSerializable("extra_statements_screen", state.ralvorioProduct)
                    }
                })
                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.core_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up goes through the back dispatcher, so it pops the fragment back stack exactly
                // as Back does.
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.core_menu_help -> {
                // While the help item shows the share icon it is not handled here.
                if (item.icon?.constantState != getDrawable(R.drawable.ic_share)?.constantState) {
                    ExpressStatementBottomSheet().show(supportFragmentManager, null)
                } else {
                    return false
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Returning true marks the Up and help cases as consumed.
        return true
    }
}
