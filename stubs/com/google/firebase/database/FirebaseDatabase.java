// Stand-in for Firebase's Realtime Database: a small working in-memory tree on this device. It
// is reached as the app does (getInstance().getReference()); tests and tries put data in with
// DatabaseReference.setValue, as a server's console would.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private Object root;
    private final List<DatabaseReference> listenedReferences = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    void listen(DatabaseReference reference, ValueEventListener listener) {
        synchronized (this) {
            listenedReferences.add(reference);
            listeners.add(listener);
        }
        listener.onDataChange(reference.snapshot());
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        List<DatabaseReference> references = new ArrayList<>();
        List<ValueEventListener> toNotify = new ArrayList<>();
        synchronized (this) {
            Object copy = copyOf(value);
            if (path.isEmpty()) {
                root = copy;
            } else {
                if (!(root instanceof Map)) root = new TreeMap<String, Object>();
                Map<String, Object> node = (Map<String, Object>) root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = node.get(key);
                    if (!(next instanceof Map)) {
                        next = new TreeMap<String, Object>();
                        node.put(key, next);
                    }
                    node = (Map<String, Object>) next;
                }
                String last = path.get(path.size() - 1);
                if (copy == null) node.remove(last); else node.put(last, copy);
            }
            // A write at, under or above a listened path changes what that listener sees.
            for (int i = 0; i < listeners.size(); i++) {
                List<String> listened = listenedReferences.get(i).path;
                int common = Math.min(listened.size(), path.size());
                // Every write on a related path notifies, even one that leaves the listened value
                // the same. Firebase fires only on an actual change.
                if (listened.subList(0, common).equals(path.subList(0, common))) {
                    references.add(listenedReferences.get(i));
                    toNotify.add(listeners.get(i));
                }
            }
        }
        for (int i = 0; i < toNotify.size(); i++) {
            // Listeners run on the writing thread before setValue returns, while Firebase raises
            // its events on the main thread.
            toNotify.get(i).onDataChange(references.get(i).snapshot());
        }
    }

    /** Stores maps as sorted trees, so children come in key order, and keeps no caller's map. */
    private static Object copyOf(Object value) {
        if (!(value instanceof Map)) return value;
        // TreeMap orders keys as strings, so "10" comes before "2". Firebase puts integer-like
        // keys first, in numeric order.
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copyOf(entry.getValue());
            if (child != null) copy.put(String.valueOf(entry.getKey()), child);
        }
        return copy.isEmpty() ? null : copy;
    }
}
