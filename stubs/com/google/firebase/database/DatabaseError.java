// Stand-in for Firebase Realtime Database's DatabaseError; the in-memory stand-in never fails.
package com.google.firebase.database;

/**
 * No code or message here, unlike Firebase's class.
 */
public class DatabaseError {
}
