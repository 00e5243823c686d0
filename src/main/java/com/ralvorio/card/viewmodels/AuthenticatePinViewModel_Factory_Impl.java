/*
 * Builds AuthenticatePinViewModel instances from a caller-supplied CardPinInputDto alone, with no
 * dependency taken from a provider. create and dispatch both reach createAuthenticatePinViewModel,
 * where the key's remainder under a runtime divisor decides between building the view model and
 * returning null.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.screens.pininput.CardPinInputDto;

import config.DispatchKeys;

public final class AuthenticatePinViewModel_Factory_Impl implements AuthenticatePinViewModel.Factory {
    public final AuthenticatePinViewModel_Factory delegateFactory;

    public AuthenticatePinViewModel_Factory_Impl(AuthenticatePinViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return createAuthenticatePinViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createAuthenticatePinViewModel(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key gives a
        // remainder that cannot equal 1028.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1028: {
            // Throws ArrayIndexOutOfBoundsException if params is empty and ClassCastException if
            // the first element is not a CardPinInputDto.
            CardPinInputDto inputDto = (CardPinInputDto) params[0];
            AuthenticatePinViewModel_Factory delegateFactory = this.delegateFactory;
            return new AuthenticatePinViewModel(inputDto);
        }
        default: return null;
        }
    }

    @Override
    public AuthenticatePinViewModel create(CardPinInputDto inputDto) {
        // The outcome for 732793 depends on the runtime divisor, and a null result is returned as
        // it is after the cast.
        return (AuthenticatePinViewModel) createAuthenticatePinViewModel(732793, inputDto);
    }

}
