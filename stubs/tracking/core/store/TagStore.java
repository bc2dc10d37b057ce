// Stands in for the meeting SDK's report tag store (tracking.core.store): the key/value tags
// attached to the meeting's reports, kept in memory.
package tracking.core.store;

import java.util.concurrent.ConcurrentHashMap;

public final class TagStore {
    private static final TagStore INSTANCE = new TagStore();
    private final ConcurrentHashMap<String, String> tags = new ConcurrentHashMap<>();

    public static TagStore getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        tags.put(key, value);
    }
}
