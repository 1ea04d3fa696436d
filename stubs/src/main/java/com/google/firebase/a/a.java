// Stand-in for the firebase-common event types that com.google.firebase.components.o names (not served under these names).
package com.google.firebase.a;

/** An event: its type, by which handlers are registered, and its payload. */
public class a<T> {
  private final Class<T> type;
  private final T payload;

  public a(Class<T> type, T payload) {
    this.type = type;
    this.payload = payload;
  }

  public Class<T> a() {
    return type;
  }

  public T b() {
    return payload;
  }
}
