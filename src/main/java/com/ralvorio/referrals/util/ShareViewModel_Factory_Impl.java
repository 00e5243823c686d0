package com.ralvorio.referrals.util;

/**
 * Implements ShareViewModel.Factory on top of a ShareViewModel_Factory delegate.
 */
public final class ShareViewModel_Factory_Impl implements ShareViewModel.Factory
{

   public ShareViewModel_Factory_Impl(ShareViewModel_Factory delegateFactory) {}
}
