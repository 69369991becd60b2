/*
 * Carries one configuration payload as a single raw string.
 */
package com.torribex.vchat.middleware.model

data class ConfigData(val cfgData: String)
