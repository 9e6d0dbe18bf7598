/*
 * Requires each implementing screen to expose a read-only alias string.
 */
package com.braratra.istudio.core.ui

interface AppScreen {
    val screenAlias: String
}
