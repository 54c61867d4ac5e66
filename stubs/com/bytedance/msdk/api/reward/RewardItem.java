// Stand-in for the GroMore ad SDK's reward item, with the member the project reads.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();
}
