// Stand-in for the MSA OAID SDK (not served by any registry): the device-id supplier the app reads.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
