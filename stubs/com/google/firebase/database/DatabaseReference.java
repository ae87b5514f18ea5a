// Stand-in for Firebase's DatabaseReference: a path into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) childPath.add(key);
        }
        return new DatabaseReference(database, childPath);
    }

    /** The listener gets the current data at once, and again after each write that changes it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // The stub calls the listener synchronously, before this method returns. Firebase delivers
        // it later on the main thread.
        database.listen(this, listener);
        return listener;
    }

    /** No project code calls this: tests and tries put data in with it. */
    public void setValue(Object value) {
        database.write(path, value);
    }

    DataSnapshot snapshot() {
        return new DataSnapshot(database.read(path));
    }

}
