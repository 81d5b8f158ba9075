// Stand-in for Firebase Realtime Database's DatabaseReference: a node of the in-memory tree.
// setValue is how data is put in, standing for the console.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String[] path) {
        super(path, null, null, false);
    }

    public void setValue(Object value) {
        // Keeps the object itself; Firebase copies the value and returns a Task.
        FirebaseDatabase.getInstance().write(path, value);
    }
}
