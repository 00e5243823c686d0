package com.dalratix.docv.capturesdk.feature.base.presentation.ui

import androidx.fragment.app.Fragment

/**
 * Base of the capture SDK's fragments; ViewModelLambda gives their view models the host
 * activity's store, creation extras and factory.
 */
abstract class BaseFragment : Fragment()
