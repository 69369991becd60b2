/*
 * Empty class with no fields or methods beyond the implicit constructor.
 */
package com.torribex.vchat.middleware.event;

public class PayGoodNumberEvent {
}
