/*
 * Adapts a viewModel into a String-taking function: invoke casts the stored receiver to
 * AddressValidatorViewModel and hands each string to its lookupForSuggestions.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class AddressLookupFunction(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, AddressValidatorViewModel::class.java, "lookupForSuggestions", "lookupForSuggestions(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(value: String) {
        (this.receiver as AddressValidatorViewModel).lookupForSuggestions(value)
    }
}
