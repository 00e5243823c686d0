/*
 * Test screen that wires four buttons to toast requests: text decoded at runtime and shown from
 * the fragment, a string resource shown from the fragment, a request sent through the host
 * activity's view model, and a call made on a null fragment receiver.
 */
package com.landemex.ui.fragments.automation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import codec.ConstantSource
import codec.ConstantSourceW
import com.landemex.IntArithmetic
import com.landemex.IntArithmeticMls
import com.landemex.IntOps
import com.landemex.R
import com.landemex.extensions.showSafeToast
import com.landemex.ui.activities.automation.ActToastTest
import com.landemex.ui.fragments.AbstractSupportFragment

class FragToastTest : AbstractSupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_toast_test, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup uses the view asserted with !!, which is set by the time onViewCreated runs
        // because onCreateView returned the inflated layout.
        this.view!!.findViewById<Button>(R.id.showToastStringFragmentButton).setOnClickListener {
            // Toast text is stored encoded and decoded at runtime
            showSafeToast(
                IntOps.decode("", IntArithmeticMls.mix(ConstantSourceW.value(), 2204).toShort(),
                    (ConstantSourceW.value() xor 0x6fcd).toShort()),
                0
            )
        }

        // Passes a resource id rather than text, so the id form of showSafeToast is used.
        this.view!!.findViewById<Button>(R.id.showToastIdFragmentButton).setOnClickListener {
            showSafeToast(R.string.test)
        }

        // The view model is scoped to the activity, not this fragment, so the call reaches the
        // instance the host activity also gets.
        this.view!!.findViewById<Button>(R.id.showToastStringActivityButton).setOnClickListener {
            ViewModelProviders
                .of(requireActivity())
                .get(ActToastTest.ToastTestViewModel::class.java)
                .updateShowToastFromActivity()
        }

        this.view!!.findViewById<Button>(R.id.showToastNullFragmentButton).setOnClickListener {
            // The receiver is a null Fragment?, so the extension is called with no fragment at
            // all.
            val fragment: Fragment? = null
            val key = ConstantSource.value()
            // Toast text is stored encoded and decoded at runtime
            fragment.showSafeToast(
                IntArithmetic.decode("", (((-20056).inv() and key) or (key.inv() and 0x4e57.inv())).toShort())
            )
        }
    }
}
