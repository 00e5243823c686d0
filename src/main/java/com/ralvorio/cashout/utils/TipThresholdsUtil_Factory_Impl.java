/*
 * Implements TipThresholdsUtil.Factory by combining per-call arguments with dependencies pulled
 * from the wrapped TipThresholdsUtil_Factory. create() boxes its three arguments into a varargs
 * array and sends them with a fixed key to dispatch. On a matching key, dispatch rebuilds the
 * typed values, fetches the data model and currency repository from the delegate's providers, and
 * constructs the util. A key whose seed-reduced remainder is not the branch value gives null, and
 * create() returns that null.
 */
package com.ralvorio.cashout.utils;

import com.ralvorio.cashout.data.PersonaInfo;
import com.ralvorio.cashout.datamodels.CashoutE20DataModel;
import com.ralvorio.cashout.repositories.PifCurrencyRepository;
import com.ralvorio.data.home.model.RalvorioAccountType;

import dispatch.DispatchKeys;

public final class TipThresholdsUtil_Factory_Impl implements TipThresholdsUtil.Factory {
    /**
     * Read on every matching create call to reach the two providers, so it must be non-null by
     * then.
     */
    public final TipThresholdsUtil_Factory delegateFactory;

    // Selects the branch by the key modulo the runtime seed.
    private Object dispatch(int k, Object... args) {
        int key = k % (0x38ac8705 ^ DispatchKeys.seed());
        if (key == 1066) {
            // Argument order is fixed: Boolean, Tipper, RalvorioAccountType. A null or wrongly typed
            // args[0] fails on unboxing or cast.
            boolean isEmbeddedInTransferOutFlow = ((Boolean) args[0]).booleanValue();
            PersonaInfo.Tipper persona = (PersonaInfo.Tipper) args[1];
            RalvorioAccountType ralvorioAccountType = (RalvorioAccountType) args[2];
            TipThresholdsUtil_Factory delegateFactory = this.delegateFactory;
            // The providers are queried per call, so whether each util gets a fresh or a shared
            // model and repository depends on how those providers are bound.
            CashoutE20DataModel model = (CashoutE20DataModel) delegateFactory.cashoutE20DataModelProvider.get();
            PifCurrencyRepository repository = (PifCurrencyRepository) delegateFactory.pifCurrencyRepositoryProvider.get();
            return new TipThresholdsUtil(model, repository, isEmbeddedInTransferOutFlow, persona, ralvorioAccountType);
        }
        return null;
    }

    @Override // com.ralvorio.cashout.utils.TipThresholdsUtil.Factory
    public TipThresholdsUtil create(boolean isEmbeddedInTransferOutFlow, PersonaInfo.Tipper persona, RalvorioAccountType ralvorioAccountType) {
        // The boolean is boxed so it can travel in the Object varargs array, and dispatch unboxes
        // it back.
        return (TipThresholdsUtil) dispatch(17854, Boolean.valueOf(isEmbeddedInTransferOutFlow), persona, ralvorioAccountType);
    }

    @Override
    public Object invoke(int k, Object... args) {
        return dispatch(k, args);
    }

    public TipThresholdsUtil_Factory_Impl(TipThresholdsUtil_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
