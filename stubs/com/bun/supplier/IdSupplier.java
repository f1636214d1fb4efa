// Stand-in for the MSA device-id (OAID) SDK, which is not served: no device-id service is reachable,
// so it answers "device not supported".
// The ids the service answers with (never, here).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getAAID();

    String getVAID();

    boolean isSupported();
}
