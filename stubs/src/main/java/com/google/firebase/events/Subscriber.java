// Stand-in for the firebase-common event types that com.google.firebase.components.EventBus uses (the served firebase-common brings its own EventBus and AndroidX).
package com.google.firebase.events;

import java.util.concurrent.Executor;

/** Subscribes handlers by event type. */
public interface Subscriber {
  <T> void subscribe(Class<T> type, EventHandler<? super T> handler);

  <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler);
}
