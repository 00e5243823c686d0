/*
 * Shows a one-screen interstitial whose image, title, messages, button label and action bar title
 * all come from a BaseInterstitialViewModel passed in the fragment arguments. newInstance stores
 * the model in the Bundle, the lazy viewModel reads it back on first use, and onViewCreated and
 * onResume fill the screen from it. A main button press goes to onMainButtonClicked, which by
 * default reports the model's tag to the hosting activity. Subclasses can override that method
 * because both it and the class are open.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.landemex.R
import com.landemex.models.viewmodel.interstitial.BaseInterstitialViewModel
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.ui.util.extensions.setupActionBar

open class FragInterstitial: FragBaseV2() {
    /**
     * Read lazily from the arguments on first access. A fragment built without newInstance has no
     * such entry, so this read throws IllegalStateException.
     */
    protected val viewModel: BaseInterstitialViewModel by lazy {
        arguments?.getParcelable(ViewModelKey) as? BaseInterstitialViewModel
            ?: throw IllegalStateException("Unable to get view model from arguments")
    }

    /**
     * Resolved again on every read. It is null while the fragment is detached or when the host
     * activity does not implement ActionListener, and a click is then dropped.
     */
    protected val listener: ActionListener?
        get() = activity as? ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.frag_base_interstitial, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.image)
            ?.setImageResource(viewModel.imageResource)

        view.findViewById<TextView>(com.empyr.R.id.title)
            ?.text = viewModel.title

        view.findViewById<TextView>(R.id.message)
            ?.text = viewModel.message

        view.findViewById<TextView>(R.id.bottom_message)
            ?.text = viewModel.bottomMessage

        view.findViewById<Button>(R.id.main_button)
            .apply {
                text = viewModel.buttonTitle
                // Clicks reach onMainButtonClicked only through onDebouncedClick, never through a
                // plain onClick override.
                setOnClickListener(object : AHDebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        onMainButtonClicked()
                    }
                })
            }
    }

    override fun onResume() {
        super.onResume()
        setupActionBar(viewModel.actionBarTitle, false)
    }

    protected open fun onMainButtonClicked() {
        // Passing the model's tag lets a host that shows several interstitials tell which screen's
        // button was pressed.
        listener?.onInterstitialMainButtonClicked(viewModel.tag)
    }

    companion object {
        private const val ViewModelKey = "viewModel"
        fun newInstance(model: BaseInterstitialViewModel) = FragInterstitial()
            .apply {
                arguments = Bundle()
                    .apply {
                        putParcelable(ViewModelKey, model)
                    }
            }
    }

    interface ActionListener {
        fun onInterstitialMainButtonClicked(viewModelTag: String)
    }
}
