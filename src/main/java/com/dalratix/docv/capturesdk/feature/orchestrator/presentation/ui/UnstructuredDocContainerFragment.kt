/*
 * Hosts a nested navigation graph for the unstructured-document flow and makes the fragment's
 * UnstructuredModuleModel available to the destinations in it. In onViewCreated it finds the child
 * NavHostFragment, inflates the graph, fixes its start destination and registers the model as the
 * default "model" argument. It then installs the graph together with this fragment's arguments.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel

class UnstructuredDocContainerFragment : Fragment(R.layout.fragment_unstructured_container) {

    /**
     * Returns null when arguments are absent, the key is missing, or the value is not an
     * UnstructuredModuleModel.
     */
    fun model() = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getParcelable("model", UnstructuredModuleModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>("model") as? UnstructuredModuleModel
        }
    }

    /**
     * Set in onViewCreated. Child fragments navigate through it, so reading it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if nav_container holds anything other than a NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment

        navController = navHostFragment.navController

        val graph = navController.navInflater
            .inflate(R.navigation.nav_graph_unstructured)
        // Set before setGraph so the chosen start destination applies when the graph is installed.
        graph.setStartDestination(R.id.destination_unstructured_1)

        // The module model becomes the graph's default "model" argument
        graph.addArgument(
            "model",
            NavArgument.Builder().setDefaultValue(model()).build()
        )

        // The fragment's own arguments become the start destination's arguments. A "model" entry
        // in them takes precedence over the graph default, and the default fills in when they lack
        // one.
        navController.setGraph(graph, arguments)
    }
}
