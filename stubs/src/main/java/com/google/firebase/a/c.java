// Stand-in for the firebase-common event types that com.google.firebase.components.o names (not served under these names).
package com.google.firebase.a;

import java.util.concurrent.Executor;

/** Subscribes handlers by event type. */
public interface c {
  <T> void a(Class<T> type, b<? super T> handler);

  <T> void a(Class<T> type, Executor executor, b<? super T> handler);
}
