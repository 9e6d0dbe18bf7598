/*
 * Empty class with no members, so only its type sets it apart from other item models.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel

class NUIRecyclerItemBottomLoadHorizontalModel
