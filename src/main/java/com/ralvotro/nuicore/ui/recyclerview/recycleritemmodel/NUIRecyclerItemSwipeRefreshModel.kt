/*
 * Open class with no members that NUIRecyclerItemSwipeRefreshDarkModel extends, so only its type
 * sets it apart.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel

open class NUIRecyclerItemSwipeRefreshModel
