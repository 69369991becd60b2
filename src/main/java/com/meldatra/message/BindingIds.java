package com.meldatra.message;

/**
 * Holds the shared property id for "all properties".
 */
public class BindingIds {
    /**
     * Same id that BrNames lists as "_all".
     */
    public static final int ALL = 0;
}
