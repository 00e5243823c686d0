/*
 * Lists the user's jars with an add entry and an edit action for each jar, plus a finished button
 * that asks the view model for a full withdrawal. onCreate inflates the layout, injects
 * dependencies, sets up the toolbar and recycler view, and then subscribes to the view model's
 * state and its events. Building the view model, opening a jar for editing, rendering state and
 * handling events all go through ViewAllJarsHandler, picked by the selector values 0 to 3. Each
 * time onCreate runs, it logs a screen-view analytics event.
 */
package com.ralvorio.savings.jars.all

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

import javax.inject.Inject

class ViewAllJarsActivity : AppCompatActivity() {
    internal lateinit var adapter: ViewAllJarsAdapter

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * This stays null until onCreate finds the view, so later access uses safe calls.
     */
    private var recyclerView: RecyclerView? = null
    internal var titleView: TextView? = null

    // The view model is created from the saved state handle supplied by the factory
    @get:JvmName("getViewModel")
    internal val viewModel: ViewAllJarsViewModel by viewModels { savedStateHandle ->
        ViewAllJarsHandler(this, 0).invoke(savedStateHandle) as ViewAllJarsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_all_jars_home)
        // Injection must come before the trackingManager call at the end of onCreate, because
        // reading the lateinit field earlier would throw.
        this.injector.inject(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        recyclerView = findViewById(R.id.recyclerView)
        // The adapter is built before the state observer is registered because the observer
        // submits the jars to it.
        adapter = ViewAllJarsAdapter(
            addClickListener = { viewModel.onAddJarClicked() },
            editClickListener = { jar -> ViewAllJarsHandler(this, 1).invoke(jar) },
        )
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ViewAllJarsActivity)
            adapter = this@ViewAllJarsActivity.adapter
        }

        titleView = findViewById(R.id.titleText)

        // The safe call skips the listener if the layout has no finished view.
        findViewById<TextView>(R.id.finished)?.setOnClickListener { viewModel.onFullWithdrawSelected() }

        // The state and events are observed only after the adapter exists, since rendering state
        // submits jars to it.
        viewModel.state.observe(this) { state -> ViewAllJarsHandler(this, 2).invoke(state) }
        viewModel.event.observeOnOwner(this) { event -> ViewAllJarsHandler(this, 3).invoke(event) }
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYAllJars).toMap()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the Up arrow enabled above, and pressing it simply finishes this
        // activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object
}
