// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
// The reasons a user may give for dismissing an ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
