/*
 * One shared instance keeps a concurrent map from slot ID to that slot's load-info list. A later
 * record for the same slot replaces the earlier list. A null manager, slot or list leaves the map
 * unchanged, which also keeps nulls out of ConcurrentHashMap, since it rejects them.
 */
package app.core;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers, per slot, the mediation's load infos (which networks it tried) of the last ad shown. */
public final class StrategyRecorder {
    public static final StrategyRecorder instance = new StrategyRecorder();
    private final Map<String, List<MediationAdLoadInfo>> strategies = new ConcurrentHashMap<>();

    private StrategyRecorder() {
    }

    public void recordStrategy(MediationBaseManager manager, String slotId) {
        if (manager == null || slotId == null) {
            return;
        }
        List<MediationAdLoadInfo> loadInfos = manager.getAdLoadInfo();
        if (loadInfos != null) {
            strategies.put(slotId, loadInfos);
        }
    }
}
