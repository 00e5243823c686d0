/*
 * Declares an empty view model with no state or behaviour of its own.
 */
package com.ralvorio.unifiedpayrouter

import androidx.lifecycle.ViewModel

class UnifiedPayRouterViewModel : ViewModel()
