// Stand-in for the firebase-common event types that com.google.firebase.components.o names (not served under these names).
package com.google.firebase.a;

/** Publishes events. */
public interface d {
  void a(a<?> event);
}
