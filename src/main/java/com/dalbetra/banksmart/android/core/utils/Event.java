package com.dalbetra.banksmart.android.core.utils;

/**
 * Wraps a value posted through LiveData so that it is consumed once: after the first
 * getContentIfNotHandled() the same event returns null, while peekContent() always returns it.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
