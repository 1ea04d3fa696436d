// Stand-in for the firebase-common event types that com.google.firebase.components.EventBus uses (the served firebase-common brings its own EventBus and AndroidX).
package com.google.firebase.events;

/** Publishes events. */
public interface Publisher {
  void publish(Event<?> event);
}
