/*
 * Supplies the nested-scrolling view that list-loading implementers cast to RecyclerView.
 */
package com.ralvotro.nuicore.interf

import androidx.core.view.NestedScrollingChild2

interface NUIWithScrollContent {

    val scrollView: NestedScrollingChild2
}
