package com.google.firebase.components;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The task that o hands to a handler's executor: it runs the handler with the event.
 */
final class p implements Runnable {

  private final Map.Entry<com.google.firebase.a.b<Object>, Executor> entry;
  private final com.google.firebase.a.a<?> evt;

  private p(Map.Entry<com.google.firebase.a.b<Object>, Executor> entry, com.google.firebase.a.a<?> evt) {
    this.entry = entry;
    this.evt = evt;
  }

  static Runnable a(Map.Entry<com.google.firebase.a.b<Object>, Executor> entry, com.google.firebase.a.a<?> evt) {
    return new p(entry, evt);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    entry.getKey().a((com.google.firebase.a.a<Object>) evt);
  }
}
