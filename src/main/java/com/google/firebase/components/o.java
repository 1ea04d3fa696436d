package com.google.firebase.components;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Dispatches events to handlers registered per event type; events published before the first drain
 * are queued and replayed once drained.
 */
class o implements com.google.firebase.a.c, com.google.firebase.a.d {

  private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>> a;
  private final Executor c;
  // Events published before the queue is drained are buffered here; null once drained.
  private Queue<com.google.firebase.a.a<?>> b;

  o(Executor executor) {
    this.a = new HashMap<>();
    this.b = new ArrayDeque();
    this.c = executor;
  }

  /**
   * The snapshot is taken under the lock, but the entry set is a live view of a concurrent map, so
   * handlers added during dispatch may or may not be seen.
   */
  private synchronized Set<Map.Entry<com.google.firebase.a.b<Object>, Executor>> b(com.google.firebase.a.a<?> evt) {
    Map<com.google.firebase.a.b<Object>, Executor> handlers = (Map)this.a.get(evt.a());
    return handlers == null ? Collections.emptySet() : handlers.entrySet();
  }

  /**
   * The queue is swapped to null under the lock and replayed outside it, so later publishes
   * dispatch directly and handlers never run while this object is locked.
   */
  final void a() {
    Queue<com.google.firebase.a.a<?>> localPendingEvents = null;
    synchronized(this) {
      if(this.b != null) {
        localPendingEvents = this.b;
        this.b = null;
      }
    }
    if(localPendingEvents != null) {
      for (com.google.firebase.a.a<?> evt : localPendingEvents) {
        this.a(evt);
      }
    }
  }

  /**
   * Rejects a null event; while the queue is still present the event is only buffered, and each
   * handler then runs on its own executor.
   */
  public void a(com.google.firebase.a.a<?> evt) {
    com.google.android.gms.common.internal.r.a(evt);
    synchronized(this) {
      if(this.b != null) {
        this.b.add(evt);
        return;
      }
    }
    for (Map.Entry<com.google.firebase.a.b<Object>, Executor> entry : this.b(evt)) {
      (entry.getValue()).execute(p.a(entry, evt));
    }
  }

  @Override
  public <T> void a(Class<T> type, com.google.firebase.a.b<? super T> handler) {
    this.a(type, this.c, handler);
  }

  @Override
  public synchronized <T> void a(Class<T> type, Executor executor, com.google.firebase.a.b<? super T> handler) {
    com.google.android.gms.common.internal.r.a(type);
    com.google.android.gms.common.internal.r.a(handler);
    com.google.android.gms.common.internal.r.a(executor);
    if(!this.a.containsKey(type)) {
      this.a.put(type, new ConcurrentHashMap());
    }
    ((ConcurrentHashMap) this.a.get(type)).put(handler, executor);
  }
}
