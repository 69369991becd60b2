// Stand-in for the Huawei HMS push SDK: hands back a token for this device, delivers nothing.
package com.huawei.hmf.tasks;

/** An already finished task; listeners are called at once. */
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) { this.result = result; this.exception = exception; }

    public boolean isComplete() { return true; }

    public boolean isSuccessful() { return exception == null; }

    public T getResult() { return result; }

    public Exception getException() { return exception; }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (listener != null) listener.onComplete(this);
        return this;
    }
}
