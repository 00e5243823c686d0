/*
 * Shows the tip confirmation screen by moving the amount, tip jar and quick-tip flag from intent
 * extras into the arguments of an AddTipConfirmFragment. newIntent writes the extras, and onCreate
 * reads them back under the same keys and builds the fragment's argument bundle. The fragment is
 * added only on a fresh start. The toolbar serves as the action bar, and its up button is routed
 * to back navigation.
 */
package com.ralvorio.savings.addtip.confirm

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ralvorio.core.models.Cents
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.databinding.ActivityAddTipConfirmBinding
import com.ralvorio.savings.models.TipJar
import com.ralvorio.ui.util.extensions.transact

class AddTipConfirmActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddTipConfirmBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * These keys name both the intent extras and the fragment arguments, so the two sides must
         * use the same strings.
         */
        private const val AMOUNT = "amount"

        private const val TIPJAR = "tipjar"

        private const val FROM_QUICK_TIP = "from_quick_tip"

        fun newIntent(
            context: FragmentActivity,
            amount: Cents,
            tipJar: TipJar,
            fromQuickTip: Boolean
        ) =
            Intent(
                context,
                AddTipConfirmActivity::class.java
            ).apply {
                // The amount is stored as a raw Int, and onCreate wraps it back into Cents.
                putExtra(AMOUNT, amount.value)
                putExtra(TIPJAR, tipJar)
                putExtra(FROM_QUICK_TIP, fromQuickTip)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            // The activity title is cleared, not the action bar's own title
            this@AddTipConfirmActivity.title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // On recreation the fragment manager restores the existing fragment, so adding here again
        // would stack a second one.
        if (savedInstanceState == null) {
            transact(null) {
                // A missing or non-Int amount falls back to zero cents, while a missing tip jar or
                // flag throws instead.
                val amount = Cents(intent?.extras?.get(AMOUNT) as? Int ?: 0)
                val tipJar = intent?.extras?.get(TIPJAR) as? TipJar
                    ?: throw RalvorioException("Unable to get tipjar from intent")
                val fromQuickTip = intent?.extras?.get(FROM_QUICK_TIP) as? Boolean
                    ?: throw RalvorioException("Unable to get from_quick_tip from intent")
                val fragment = AddTipConfirmFragment().apply {
                    arguments = Bundle().apply {
                        putInt(AMOUNT, amount.value)
                        putParcelable(TIPJAR, tipJar)
                        putBoolean(FROM_QUICK_TIP, fromQuickTip)
                    }
                }
                add(2131362419, fragment, null)
            }
        }
    }

    /**
     * The up arrow runs the back dispatcher and returns true to consume the item. Any other item
     * gets the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
            .let { true }
        else super.onOptionsItemSelected(item)
}
