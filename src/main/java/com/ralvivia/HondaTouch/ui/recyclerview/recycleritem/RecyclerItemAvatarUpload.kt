/*
 * Renders the single "upload a photo" slot using the same listitem_avatar layout as the avatar
 * cells. AvatarUpload holds an optional picked file: while it is null, the upload overlay shows,
 * and once set, the file's path is loaded into the image. Selection is tracked in checkedDataHash
 * under the fixed AvatarUpload.ID, not under a per-item value.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.loadImageWithGlide
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

class RecyclerItemAvatarUpload : NUIRecyclerItem(
    AvatarUpload::class.java.name,
    R.layout.listitem_avatar
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Every AvatarUpload gets the same identity whatever its file, so they all share one
     * checkedDataHash entry.
     */
    override fun getUniqueId(data: Any): String? {
        return AvatarUpload.ID
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        var imgProfile = view.findViewById<ImageView>(R.id.imgAvatar)
        var lytUpload = view.findViewById<View>(R.id.lytUploadPhoto)
        var lytClick = view.findViewById<View>(com.ralvivia.HondaTouch.prod.R.id.lytClick)
        var cbChecked = view.findViewById<View>(R.id.cbChecked)
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is AvatarUpload) {
                loadImageWithGlide(data.imageFile?.path, imgProfile)

                // The overlay is visible only while no file is set, covering the image that was
                // loaded from a null path.
                lytUpload.visibility = visibility_true_visible_false_gone(data.imageFile == null)
                lytClick.background = ViewUtil.getTransparentButtonBackground(itemView.context)
                lytClick.setOnClickListener { adapter.onItemClickListener(data, position, "normal") }
                // The check mark is shown or hidden on every bind, so a recycled view never keeps
                // a stale state.
                cbChecked.visibility = visibility_true_visible_false_gone(adapter.checkedDataHash.containsKey(AvatarUpload.ID))
            }
        }
    }
    /**
     * imageFile is mutable; a bind shows whichever file is set at that moment.
     */
    class AvatarUpload(var imageFile:NUIMediaFile?) {
        companion object{
            const val ID = "AvatarID"
        }
    }
}
