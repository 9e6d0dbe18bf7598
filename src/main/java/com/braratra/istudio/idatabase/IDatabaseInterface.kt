/*
 * Marker interface with no members, implemented by IDatabase.
 */
package com.braratra.istudio.idatabase

interface IDatabaseInterface {
}
