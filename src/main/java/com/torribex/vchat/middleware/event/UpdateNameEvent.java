/*
 * A mutable holder for the new room name, filled through setName.
 */
package com.torribex.vchat.middleware.event;

/**
 * The room name changed (IM).
 */
public class UpdateNameEvent {
    private String name;

    public UpdateNameEvent() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
