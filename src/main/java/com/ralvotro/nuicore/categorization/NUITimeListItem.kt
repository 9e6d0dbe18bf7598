package com.ralvotro.nuicore.categorization

/**
 * Every model must implement to list categorization
 */
interface NUITimeListItem {
    /**
     * Items sharing a headerId form one group.
     */
    val headerId : String
    val headerTitle : String
    /**
     * Orders both the groups and the items within them.
     */
    val headerWeight : Long
}
