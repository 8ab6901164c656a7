/*
 * Presents one key of a CompactHashMap as a Map.Entry whose value reads and writes go through that
 * map. When delegateOrNull returns a map, every value call is routed to it. Otherwise the entry
 * caches an array index and rechecks it with updateIndex before each access, because removals can
 * move a key to another slot.
 */
package mlkit.internal;

import java.util.Map;

public final class CompactHashMapEntry extends MapEntryBase {
    public final Object key;
    public int index;
    public final CompactHashMap map;

    /**
     * Captures the key in slot i now, so the entry still names that key after the slot is reused.
     */
    public CompactHashMapEntry(CompactHashMap map, int i) {
        super(false);
        this.map = map;
        this.key = map.keyArray[i];
        this.index = i;
    }

    /** Re-resolves the cached index when the entry at it no longer holds this key. */
    public final void updateIndex() {
        int i = this.index;
        CompactHashMap compactHashMap = this.map;
        Object obj = this.key;
        // Example: an entry built at index 3 finds size 2 after removals. Since 3 >= 2, indexOf
        // looks the key up again and yields -1 if the key is gone.
        if (i == -1 || i >= compactHashMap.size() || !Equivalence.areEqual(obj, compactHashMap.keyArray[this.index])) {
            Object obj2 = CompactHashMap.SENTINEL;
            this.index = compactHashMap.indexOf(obj);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return compactHashMap.valueArray[i];
    }

    @Override
    public final Object setValue(Object obj) {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        updateIndex();
        int i = this.index;
        // The key was removed in the meantime, so writing puts it back and reports no previous
        // value.
        if (i == -1) {
            compactHashMap.put(this.key, obj);
            return null;
        }
        Object obj2 = compactHashMap.valueArray[i];
        compactHashMap.valueArray[this.index] = obj;
        return obj2;
    }
}
