/*
 * Empty abstract type with no members; subclasses inherit nothing from it.
 */
package com.torribex.vchat.login.widget.LinkedViewPager;

public abstract class HasData {
}
