// Stand-in for Firebase Realtime Database and its server, which can't be reached here: one
// in-memory tree of maps, shared by every getInstance(), empty until data is put in.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Segments go unchecked; Firebase rejects keys with . # $ [ or ].
        return new DatabaseReference(path.split("/"));
    }

    synchronized Object read(String[] path) {
        DataSnapshot node = new DataSnapshot(root);
        for (String key : path) {
            node = node.child(key);
        }
        return node.getValue();
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String[] path, Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < path.length - 1; i++) {
            Object child = node.get(path[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(path[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) {
            // Empty parent maps stay; Firebase drops a node with no children.
            node.remove(path[path.length - 1]);
        } else {
            node.put(path[path.length - 1], value);
        }
    }
}
