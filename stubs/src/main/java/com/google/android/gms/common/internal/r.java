// Stand-in for the play-services precondition helper that com.google.firebase.components.o names (not served under this name).
package com.google.android.gms.common.internal;

public final class r {
  /** Returns the reference, or throws NullPointerException when it is null. */
  public static <T> T a(T reference) {
    if (reference == null) throw new NullPointerException("null reference");
    return reference;
  }
}
