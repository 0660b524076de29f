package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

/**
 * Stand-in for the lifecycle binding library (not served here), under the name its caller uses:
 * c(owner) turns an Observable into an f_2 that delivers on the main thread while owner lives.
 */
public final class h_2 {
    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
