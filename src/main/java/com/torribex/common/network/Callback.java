/*
 * Generic consumer that receives one value of type T.
 */
package com.torribex.common.network;

public interface Callback<T> {

    void accept(T t);
}
