/*
 * Groups time-list items by headerId on a background thread and sorts the groups by headerWeight.
 * Items inside each group are sorted with the same comparator, and a header built by getHeader
 * goes before each group. The flattened list is handed to callback on the UI thread.
 * prevLastSortedData supports appending a later page: a group whose headerId matches it gets no
 * new header.
 */
package com.ralvotro.nuicore.categorization

import com.ralvotro.nuicore.util.match

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * NUI List Categorization
 */
object NUIListCategorization {

    enum class Sort {
        ASCENDING,
        DESCENDING
    }

    fun <T : NUITimeListItem> getCategorizedList(data : List<T>,
                                                 sort : Sort,
                                                 getHeader : (T) -> NUITimeListItem,
                                                 callback : (List<NUITimeListItem>) -> Unit,
                                                 prevLastSortedData : T? = null) {

        doAsync {
            // Keeps the first item seen for each headerId; that item stands for the whole group
            // when groups are sorted and when its header is built.
            val mutableListHeader : HashMap<String, T> = hashMapOf()
            val mutableListItem : HashMap<String, ArrayList<T>> = hashMapOf()

            // Separate unique header from all items
            data.forEach { item ->
                if (mutableListItem.containsKey(item.headerId)) {
                    val dataList = mutableListItem[item.headerId]
                    dataList?.run {
                        dataList.add(item)
                        mutableListItem[item.headerId] = dataList
                    }
                } else {
                    mutableListItem[item.headerId] = arrayListOf(item)
                    mutableListHeader[item.headerId] = item
                }
            }

            // Get all unique header
            val mutableList = mutableListHeader.values.toMutableList()
            // Example: weights 3, 1, 2 sort to 1, 2, 3 ascending and 3, 2, 1 descending. Ties
            // compare as 0, and sortWith is stable, so equal items keep their order from data
            // within a group.
            val timeListItemComparator = if (sort == Sort.ASCENDING) {
                Comparator<NUITimeListItem> { item1, item2 ->
                    when {
                        item1.headerWeight < item2.headerWeight -> -1
                        item1.headerWeight == item2.headerWeight -> 0
                        else -> 1
                    }
                }
            } else {
                // Same test with the operands swapped, which reverses the order.
                Comparator<NUITimeListItem> { item : NUITimeListItem, item2 ->
                    when {
                        item2.headerWeight < item.headerWeight -> -1
                        item2.headerWeight == item.headerWeight -> 0
                        else -> 1
                    }
                }
            }

            // Groups with equal weights keep the hash map's iteration order, which is not defined.
            mutableList.sortWith(comparator = timeListItemComparator)

            val result : MutableList<NUITimeListItem> = arrayListOf()
            mutableList.forEach {
                val categorizedItem : MutableList<NUITimeListItem> = arrayListOf()
                val items = mutableListItem[it.headerId]

                items?.run {
                    if (items.isNotEmpty()) {
                        items.sortWith(timeListItemComparator)

                        if (prevLastSortedData == null) {
                            categorizedItem.add(0, getHeader(it))
                        } else {
                            // Every group whose headerId matches the previous last item skips its
                            // header, not only the first group.
                            if (!match(prevLastSortedData.headerId, it.headerId)) {
                                categorizedItem.add(0, getHeader(it))
                            }
                        }

                        categorizedItem += items
                        result += categorizedItem
                    }
                }
            }

            // The callback runs on the main thread, so it can update views directly.
            uiThread {
                callback(result)
            }
        }
    }
}
