// Stand-in for the firebase-common event types that com.google.firebase.components.o names (not served under these names).
package com.google.firebase.a;

/** A handler of events of one type. */
public interface b<T> {
  void a(a<T> event);
}
