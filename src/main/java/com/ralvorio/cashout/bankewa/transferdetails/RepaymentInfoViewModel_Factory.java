/*
 * Initializing InstanceHolder runs its static block, which builds one factory instance and keeps
 * no reference to it.
 */
package com.ralvorio.cashout.bankewa.transferdetails;

public final class RepaymentInfoViewModel_Factory {

    public static final class InstanceHolder {
        static {
            new RepaymentInfoViewModel_Factory();
        }

        private InstanceHolder() {
        }
    }
}
