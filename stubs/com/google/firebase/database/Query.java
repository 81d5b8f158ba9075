// Stand-in for Firebase Realtime Database's Query over the in-memory tree: orderByChild(key)
// with equalTo(value) selects the children whose child key holds value.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Query {
    final String[] path;
    private final String orderKey;
    private final Object equalValue;
    private final boolean filtered;

    Query(String[] path, String orderKey, Object equalValue, boolean filtered) {
        this.path = path;
        this.orderKey = orderKey;
        this.equalValue = equalValue;
        this.filtered = filtered;
    }

    /**
     * Records the key only; results are not sorted by it as in Firebase.
     */
    public Query orderByChild(String key) {
        return new Query(path, key, null, false);
    }

    public Query equalTo(String value) {
        return new Query(path, orderKey, value, true);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object node = FirebaseDatabase.getInstance().read(path);
        if (filtered) {
            Map<Object, Object> selection = new LinkedHashMap<>();
            if (node instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                    Object child = entry.getValue();
                    if (child instanceof Map && Objects.equals(((Map<?, ?>) child).get(orderKey), equalValue)) {
                        selection.put(entry.getKey(), child);
                    }
                }
            }
            node = selection;
        }
        // Called inline; Firebase calls back later on the main thread.
        listener.onDataChange(new DataSnapshot(node));
    }
}
