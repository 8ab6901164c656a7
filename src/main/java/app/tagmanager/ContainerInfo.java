/*
 * Holds a container's name, version, passthrough flag, numeric id and attribute map, checked when
 * constructed; every field but the id is final, and setTimestamp overwrites that id.
 */
package app.tagmanager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;

public final class ContainerInfo {
    public final Map attributes;
    public long containerId;
    public final String containerName;
    public final boolean passthrough;
    public final String version;

    /**
     * Name and version must be non-empty, or checkNotEmpty throws; the map is copied, so later
     * edits to the caller's map don't show here.
     */
    public ContainerInfo(long id, String containerName, String version, boolean passthrough, long containerId, Map map) {
        Preconditions.checkNotEmpty(containerName);
        Preconditions.checkNotEmpty(version);
        this.containerName = containerName;
        this.version = version;
        this.passthrough = passthrough;
        this.containerId = containerId;
        if (map != null) {
            this.attributes = new HashMap(map);
        } else {
            // A null map gives the shared immutable empty map, so putting into getAttributes()
            // then throws UnsupportedOperationException.
            this.attributes = Collections.EMPTY_MAP;
        }
    }

    public final long getContainerId() {
        return this.containerId;
    }

    public final String getContainerName() {
        return this.containerName;
    }

    public final String getVersion() {
        return this.version;
    }

    public final Map getAttributes() {
        return this.attributes;
    }

    public final void setTimestamp(long timestamp) {
        this.containerId = timestamp;
    }

    public final boolean isPassthrough() {
        return this.passthrough;
    }
}
