/*
 * Stores the OAID, which the identifier SDK's callback delivers asynchronously, in a static field.
 * Once the callback runs, every thread waiting on the shared lock is woken. A woken thread must
 * check oaid for null, because notification also happens when no supplier is given or getOAID
 * throws.
 */
package com.jaldeto.rewardmore.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class OaidUtils {

    public static String oaid = null;
    public static final Object lock = new Object();
    public static final CustomeOaidListener listener = new CustomeOaidListener();

    public static Object getLock() {
        return lock;
    }

    public static class CustomeOaidListener implements IIdentifierListener {

        @Override
        public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
            // A null supplier still notifies waiters, so they do not block forever; oaid keeps
            // whatever value it had before.
            if (idSupplier == null) {
                synchronized (getLock()) {
                    getLock().notifyAll();
                }
                return;
            }

            try {
                // The field is written outside the lock. If getOAID throws, waiters are still
                // notified and the exception then propagates.
                oaid = idSupplier.getOAID();
            } finally {
                // wake threads waiting on the lock for the OAID result
                synchronized (getLock()) {
                    getLock().notifyAll();
                }
            }
        }

        /**
         * Because the constructor is private, the static listener field is the only instance.
         */
        private CustomeOaidListener() {}
    }
}
