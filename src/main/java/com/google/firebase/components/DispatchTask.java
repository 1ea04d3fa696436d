package com.google.firebase.components;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

/**
 * The task that EventBus hands to a handler's executor: it runs the handler with the event.
 */
final class DispatchTask implements Runnable {

  private final Map.Entry<EventHandler<Object>, Executor> entry;
  private final Event<?> evt;

  private DispatchTask(Map.Entry<EventHandler<Object>, Executor> entry, Event<?> evt) {
    this.entry = entry;
    this.evt = evt;
  }

  /**
   * Each call builds a new task, so one event sent to several handlers gives one task per handler.
   */
  static Runnable of(Map.Entry<EventHandler<Object>, Executor> entry, Event<?> evt) {
    return new DispatchTask(entry, evt);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    // The unchecked cast relies on EventBus finding handlers by the event's own type.
    entry.getKey().handle((Event<Object>) evt);
  }
}
