// Stand-in for the MSA device-id (OAID) SDK, which is not served: no device-id service is reachable,
// so it answers "device not supported".
// The app implements it beside IIdentifierListener and calls nothing of it, so it is empty.
package com.bun.supplier;

public interface SupplierListener {
}
