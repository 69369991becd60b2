/*
 * Checked exception that carries the error message of a failed API result that has a registered
 * handler.
 */
package com.torribex.common.network;

public class ApiException extends Exception {

    private String message;

    public ApiException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }


}
