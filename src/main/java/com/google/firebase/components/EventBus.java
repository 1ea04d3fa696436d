/*
 * Routes each published event to the handlers subscribed to its exact type, and runs every handler
 * on the executor it was subscribed with. Until publishPendingEvents is first called, publish only
 * queues events. That call takes the queue under the lock and replays its events in order, and
 * from then on publish dispatches at once. handlerMap and pendingEvents are guarded by this
 * object's monitor, while handlers are dispatched outside the lock.
 */
package com.google.firebase.components;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

class EventBus implements Subscriber, Publisher {

  /**
   * Maps each event type to its handlers and their executors; subscribing the same handler twice
   * for a type keeps one entry, with the later executor.
   */
  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> handlerMap;
  private final Executor defaultExecutor;
  // Events published before the queue is drained are buffered here; null once drained.
  private Queue<Event<?>> pendingEvents;

  EventBus(Executor executor) {
    this.handlerMap = new HashMap<>();
    this.pendingEvents = new ArrayDeque();
    this.defaultExecutor = executor;
  }

  /**
   * Lookup uses the exact class from getType, so a handler subscribed to a supertype is not found.
   * The returned set is a live view of the concurrent map, so its iteration tolerates
   * subscriptions made during dispatch.
   */
  private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getHandlers(Event<?> evt) {
    Map<EventHandler<Object>, Executor> handlers = (Map)this.handlerMap.get(evt.getType());
    return handlers == null ? Collections.emptySet() : handlers.entrySet();
  }

  final void publishPendingEvents() {
    Queue<Event<?>> localPendingEvents = null;
    // Taking the queue and nulling the field in one locked step means later publish calls dispatch
    // directly, and a second drain does nothing.
    synchronized(this) {
      if(this.pendingEvents != null) {
        localPendingEvents = this.pendingEvents;
        this.pendingEvents = null;
      }
    }
    if(localPendingEvents != null) {
      for (Event<?> evt : localPendingEvents) {
        this.publish(evt);
      }
    }
  }

  public void publish(Event<?> evt) {
    Preconditions.checkNotNull(evt);
    synchronized(this) {
      if(this.pendingEvents != null) {
        this.pendingEvents.add(evt);
        return;
      }
    }
    for (Map.Entry<EventHandler<Object>, Executor> entry : this.getHandlers(evt)) {
      (entry.getValue()).execute(DispatchTask.of(entry, evt));
    }
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    this.subscribe(type, this.defaultExecutor, handler);
  }

  @Override
  public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    if(!this.handlerMap.containsKey(type)) {
      this.handlerMap.put(type, new ConcurrentHashMap());
    }
    ((ConcurrentHashMap) this.handlerMap.get(type)).put(handler, executor);
  }
}
