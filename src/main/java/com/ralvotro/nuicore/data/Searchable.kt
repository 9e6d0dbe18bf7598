/*
 * Contract for objects that expose a keyword for search matching.
 */
package com.ralvotro.nuicore.data

interface Searchable {
    fun getKeyword(): String
}
