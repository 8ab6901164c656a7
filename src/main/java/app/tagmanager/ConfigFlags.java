/*
 * Static getters read typed flag values from the holders on CreateDatasetSerializer and cast them,
 * so a holder of another type throws ClassCastException. Instances keep two caches. The first is a
 * set of integer ids, rebuilt only when the comma-separated flag string changes. The second is the
 * main-process answer, computed once under double-checked locking.
 */
package app.tagmanager;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import common.Preconditions;
import util.ProcessUtil;

import java.util.HashSet;
import java.util.Set;

public final class ConfigFlags {

    public final ContextProvider contextProvider;
    /**
     * Volatile so that the unsynchronized first null check in isMainProcess sees a value fully
     * published by another thread; null means not yet computed.
     */
    public volatile Boolean isMainProcess;
    public HashSet idSet;
    /**
     * The flag string that idSet was parsed from; idSet is reused for as long as the current flag
     * string equals it.
     */
    public String lastIdList;

    public ConfigFlags(ContextProvider contextProvider) {
        Preconditions.checkNotNull(contextProvider);
        this.contextProvider = contextProvider;
    }

    public static final long getLongFlagOne() {
        return (Long) CreateDatasetSerializer.LONG_FLAG_ONE.get();
    }

    public static final long getLongFlagTwo() {
        return (Long) CreateDatasetSerializer.LONG_FLAG_TWO.get();
    }

    public static final long getLongFlagThree() {
        return (Long) CreateDatasetSerializer.LONG_FLAG_THREE.get();
    }

    public static final int getIntFlagOne() {
        return (Integer) CreateDatasetSerializer.INT_FLAG_ONE.get();
    }

    public static final int getIntFlagTwo() {
        return (Integer) CreateDatasetSerializer.INT_FLAG_TWO.get();
    }

    public static final int getIntFlagThree() {
        return (Integer) CreateDatasetSerializer.INT_FLAG_THREE.get();
    }

    @VisibleForTesting
    public static final String getStringFlagOne() {
        return (String) CreateDatasetSerializer.STRING_FLAG_ONE.get();
    }

    public static final String getStringFlagTwo() {
        return (String) CreateDatasetSerializer.STRING_FLAG_TWO.get();
    }

    @VisibleForTesting
    public static final String getStringFlagThree() {
        return (String) CreateDatasetSerializer.STRING_FLAG_THREE.get();
    }

    public static final boolean getBooleanFlag() {
        return (Boolean) CreateDatasetSerializer.BOOLEAN_FLAG.get();
    }

    public final Set getIdSet() {
        String idList = (String) CreateDatasetSerializer.ID_SET.get();
        // Rebuilds when there is no cache yet or the flag string has changed. For example,
        // "1,2,x,2" gives {1, 2}: an entry that fails Integer.parseInt is skipped, and a duplicate
        // collapses in the set.
        if (idSet == null || lastIdList == null || !lastIdList.equals(idList)) {
            String[] ids = TextUtils.split(idList, ",");
            HashSet newIdSet = new HashSet();
            for (String id : ids) {
                try {
                    newIdSet.add(Integer.parseInt(id));
                } catch (NumberFormatException ignored) {
                }
            }
            lastIdList = idList;
            idSet = newIdSet;
        }
        return idSet;
    }

    public final boolean isMainProcess() {
        if (isMainProcess == null) {
            synchronized (this) {
                // Checks again inside the lock, because another thread may have set the value
                // while this one waited.
                if (isMainProcess == null) {
                    ApplicationInfo applicationInfo = contextProvider.getContext().getApplicationInfo();
                    String currentProcess = ProcessUtil.getCurrentProcessName();
                    if (applicationInfo != null) {
                        String packageName = applicationInfo.processName;
                        // True only when the application's configured process name equals the
                        // current process name; the field stays null when ApplicationInfo is null.
                        isMainProcess = (packageName != null && packageName.equals(currentProcess));
                    }
                    // A current process matching the fixed process name in this check also counts
                    // as main, whatever the comparison above gave.
                    if ((isMainProcess != null && isMainProcess) || "com.google.android.gms.analytics".equals(currentProcess)) {
                        isMainProcess = Boolean.TRUE;
                    }
                    // Only the case with no ApplicationInfo reaches here; it defaults to true and
                    // logs a warning, while a false result from the comparison is kept.
                    if (isMainProcess == null) {
                        isMainProcess = Boolean.TRUE;
                        contextProvider.getLogger().warn("My process not in the list of running processes");
                    }
                }
            }
        }
        return isMainProcess;
    }
}
