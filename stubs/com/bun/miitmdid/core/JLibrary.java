// Stand-in for the MSA device-id (OAID) SDK, which is not served: no device-id service is reachable,
// so it answers "device not supported".
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {
    private JLibrary() {
    }

    /** The real SDK loads its native part here; the stand-in has none. */
    public static void InitEntry(Context context) {
    }
}
