/*
 * Checks NUIListCategorization.getCategorizedList, which sorts items by header weight, puts a
 * header built by the given factory ahead of each header group and passes the result to a
 * callback. The result arrives asynchronously, so categorize waits with AppHost.settle.
 */
package com.ralvotro.nuicore.categorization

import com.ralvivia.HondaTouch.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NUIListCategorizationTest {
    private class Item(override val headerId: String, override val headerWeight: Long, val name: String = "$headerId$headerWeight") : NUITimeListItem {
        override val headerTitle get() = headerId
    }

    private fun categorize(sort: NUIListCategorization.Sort, prev: Item? = null): List<String>? {
        var result: List<String>? = null
        // The header factory names its items in brackets, which sets headers apart from plain
        // items in the result.
        NUIListCategorization.getCategorizedList(listOf(Item("B", 5), Item("A", 2), Item("B", 4), Item("A", 1)), sort,
            { Item(it.headerId, it.headerWeight, "[${it.headerId}]") }, { list -> result = list.map { (it as Item).name } }, prev)
        AppHost.settle(5) { result != null }
        return result
    }

    @Test
    fun itemsAreGroupedUnderHeadersInWeightOrderAndAContinuedGroupGetsNoSecondHeader() {
        assertEquals(listOf("[A]", "A1", "A2", "[B]", "B4", "B5"), categorize(NUIListCategorization.Sort.ASCENDING))
        // Descending gives weights 5, 4, 2, 1. With a previous item from group A, only B gets a
        // header here.
        assertEquals(listOf("[B]", "B5", "B4", "A2", "A1"), categorize(NUIListCategorization.Sort.DESCENDING, prev = Item("A", 9)))
    }
}
