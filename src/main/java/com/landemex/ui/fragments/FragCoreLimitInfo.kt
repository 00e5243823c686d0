/*
 * Shows a limit-information page whose headline, body and button text come from a model parcelled
 * into the fragment arguments, and styles the host activity's toolbar or action bar on each
 * resume. The model is read lazily on first use by the menu or the view setup. Button clicks reach
 * the host activity only through ActionListener.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.models.datamodel.HomeLimitInfoScreenDataModel

class FragCoreLimitInfo : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface ActionListener {
        /** Called on primary action. */
        fun onPrimaryAction();

        /** Called on secondary action. */
        fun onSecondaryAction();
    }

    /**
     * The key is the model class's fully qualified name; requireArguments throws when no bundle
     * was set, and the !! throws when that entry is absent, on first access from
     * onPrepareOptionsMenu or onViewCreated.
     */
    private val limitInfoModel: HomeLimitInfoScreenDataModel by lazy {
        requireArguments().getParcelable<HomeLimitInfoScreenDataModel>(HomeLimitInfoScreenDataModel::class.java.name)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.page_limit_info, container, false)

        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val itemClose = menu.findItem(R.id.frag_action_close)
        val itemBack = menu.findItem(R.id.frag_action_back)

        // Close stays visible, and back shows only when the model asks for the exit button; the
        // null-checked calls skip an item the menu lacks.
        itemClose?.setVisible(true)
        itemBack?.setVisible(limitInfoModel.showExitButton)
    }

    override fun onResume() {
        super.onResume()

        val sTitleText = getString(R.string.limit_info_title)

        activity?.also { activity ->
            if (activity is AppCompatActivity) {
                // When the layout holds this view, it is cast to Toolbar (another view type
                // throws), given an empty title and dark background, and installed as the support
                // action bar; the elvis branch runs only when no such view exists, and then titles
                // the existing action bar instead.
                activity.findViewById<View>(R.id.ralvorio_toolbar)?.also {
                    it as Toolbar
                    it.title = ""
                    (activity as AppCompatActivity).getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
                    it.setBackgroundColor(activity.getColor(R.color.ralvorio_dark))

                    activity.setSupportActionBar(it)
                    activity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
                    activity.getSupportActionBar()?.show()
                } ?: activity.getSupportActionBar()?.also {
                    if (null != sTitleText) {
                        it.title = sTitleText
                    }
                    it.setDisplayHomeAsUpEnabled(false)
                    it.setDisplayShowHomeEnabled(false)
                    it.show()
                }
            }
        }

        // Requesting the options menu here lets the host call onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val header: View = view.findViewById(R.id.page_header_holder)
        val title: TextView = header.findViewById(R.id.page_title)
        val body: TextView = header.findViewById(R.id.page_body)
        val button = view.findViewById<Button>(R.id.update_limit_button)
            .apply {
                // Nothing happens when the host activity does not implement ActionListener.
                setOnClickListener {
                    (activity as? ActionListener)?.onPrimaryAction()
                }
            }

        title.text = limitInfoModel.headlineText
        body.text = limitInfoModel.subheadText
        button.text = limitInfoModel.limitButtonText
    }
}
