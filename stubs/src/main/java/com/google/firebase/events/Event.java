// Stand-in for the firebase-common event types that com.google.firebase.components.EventBus uses (the served firebase-common brings its own EventBus and AndroidX).
package com.google.firebase.events;

/** An event: its type, by which handlers are registered, and its payload. */
public class Event<T> {
  private final Class<T> type;
  private final T payload;

  public Event(Class<T> type, T payload) {
    this.type = type;
    this.payload = payload;
  }

  public Class<T> getType() {
    return type;
  }

  public T getPayload() {
    return payload;
  }
}
