// Stand-in for Orma's ModelFactory (com.github.gfx.android.orma): builds the model that
// OrmaConnection.createModel stores.
package com.github.gfx.android.orma;

public interface ModelFactory<T> {
    T call();
}
