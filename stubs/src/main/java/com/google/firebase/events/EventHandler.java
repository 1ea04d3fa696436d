// Stand-in for the firebase-common event types that com.google.firebase.components.EventBus uses (the served firebase-common brings its own EventBus and AndroidX).
package com.google.firebase.events;

/** A handler of events of one type. */
public interface EventHandler<T> {
  void handle(Event<T> event);
}
