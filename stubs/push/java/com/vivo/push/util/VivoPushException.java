// Stand-in for the vivo push SDK: turning push on answers success with a regId for this install, no push is delivered.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) { super(message); }
}
