// Stand-in for the MSA device-id (OAID) SDK, which is not served: no device-id service is reachable,
// so it answers "device not supported".
// Receives the ids when the service answers.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
