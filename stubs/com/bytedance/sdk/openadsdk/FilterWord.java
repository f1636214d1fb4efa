// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
// One reason a user may give for dismissing an ad.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
