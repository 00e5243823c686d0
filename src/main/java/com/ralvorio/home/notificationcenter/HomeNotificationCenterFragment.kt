/*
 * Shows the home notification center: a view model scoped to this fragment turns the injector's
 * home state repository into view states, and the fragment renders them. The view model is built
 * lazily on first access, which happens in onViewCreated. Each state toggles the loading indicator
 * and, once an intercept model is present, places a NotificationCenterFragment in the container.
 */
package com.ralvorio.home.notificationcenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralvorio.home.R
import com.ralvorio.home.databinding.FragmentNotificationCenterHomeBinding
import com.ralvorio.home.view.levelup.LevelUpCardSorterImpl
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.notificationcenter.home.NotificationCenterFragment
import com.ralvorio.home.di.injector

class HomeNotificationCenterFragment : Fragment(R.layout.fragment_notification_center_home) {

    /**
     * The owner is this fragment, so the view model store and creation extras come from it and the
     * view model lives as long as the fragment does.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val viewModel by createViewModelLazy(
        viewModelClass = HomeNotificationCenterViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                /**
                 * Ignores key and modelClass and always returns a HomeNotificationCenterViewModel,
                 * so the cast holds only for the class the lazy above requests.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = createViewModel(handle) as T
            }
        }
    )

    private val binding by viewBinding(FragmentNotificationCenterHomeBinding::bind)

    /**
     * The saved state handle is not passed on, so the view model depends only on the repository.
     */
    private fun createViewModel(handle: SavedStateHandle): HomeNotificationCenterViewModel =
        HomeNotificationCenterViewModel(this.injector.homeStateRepository)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is only read while a view exists.
        viewModel.homeInterceptState.observe(viewLifecycleOwner, ::renderViewState)
    }

    private fun renderViewState(homeInterceptViewState: HomeNotificationCenterViewState) {
        // Once any child fragment is attached, every later state is dropped, including changes to
        // loading visibility.
        if (childFragmentManager.fragments.size > 0) {
            return
        }

        binding.loading.visibility = if (homeInterceptViewState.isLoading) View.VISIBLE else View.GONE
        val interceptModel = homeInterceptViewState.interceptModel
        if (interceptModel != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationCenterFragment.newInstance(interceptModel))
                .commit()
        }
    }

    companion object {
        val TAG: String = HomeNotificationCenterFragment::class.java.simpleName
    }
}
