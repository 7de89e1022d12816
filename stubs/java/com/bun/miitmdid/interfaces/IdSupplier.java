// Stand-in for the MSA OAID device-id SDK (closed, not served): only what this app calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
