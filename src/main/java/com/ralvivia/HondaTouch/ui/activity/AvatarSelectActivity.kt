/*
 * Lets the user pick a profile picture, either from a grid of stored avatars or from a photo taken
 * with the camera or chosen from the gallery, and then saves it. The grid lists every avatar from
 * the repository and ends with one upload item. Taps on an item are routed by the item's type to
 * the avatar path or the upload path. The adapter's checked map is cleared on each choice, so it
 * marks only one item at a time. Saving uploads the photo if one is set and otherwise writes the
 * avatar's URL into the user profile. On success it posts an "avatarUpdated" bus event and closes
 * the screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Avatar
import com.ralvivia.HondaTouch.realm.repo.AvatarRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.UploadPhotoDialogFragment
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAvatarUpload
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.ui.recyclerview.NUIGridLayoutManager
import com.ralvotro.nuicore.util.hasPermission
import com.ralvotro.nuivideoplayer.interf.NUIMediaSelectEnhancedInterface
import kotlinx.android.synthetic.main.activity_avatar_select.*
import java.io.File

class AvatarSelectActivity : AppActivity(), NUIMediaSelectEnhancedInterface {

    lateinit var adapter: AppRecyclerViewAdapter<Any>
    lateinit var userVM: UserViewModel
    /**
     * Both this and selectedAvatar can be set at once, because picking a photo does not clear the
     * avatar. Saving checks the photo first, so a photo wins.
     */
    private var selectedImage: NUIMediaFile? = null
    private var selectedAvatar: Avatar? = null

    override fun getLayoutId(): Int = R.layout.activity_avatar_select

    override fun getToolbarTitle(): String = "Select Avatar"

    override fun initialize() {
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)

        adapter = object : AppRecyclerViewAdapter<Any>(
            recyclerView,
            1
        ) {
            // Items of any other type are ignored.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                when (data) {
                    is Avatar -> onAvatarSelected(data)
                    is RecyclerItemAvatarUpload.AvatarUpload -> onAvatarUpload(data)
                }
            }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = NUIGridLayoutManager.getLayoutManager(this, 3)
        val data = AvatarRepo.get().getAll()
        adapter.setData(data, false)

        // The upload item must stay last, because onPhotoSelected removes the last element to
        // replace it.
        adapter.insertDataAtLast(RecyclerItemAvatarUpload.AvatarUpload(null))

        btnUpdate.setOnClickListener {
            saveProfileImage()
        }

        // Passes false here, since nothing has been selected yet.
        updateButtonState()
    }

    internal fun onAvatarSelected(avatar: Avatar) {
        selectedAvatar = avatar
        selectedImage = null
        adapter.checkedDataHash.clear()
        // The avatar's id must be non-null, or the !! throws.
        adapter.checkedDataHash[avatar.id!!] = avatar
        adapter.notifyDataSetChanged()

        updateButtonState()
    }

    private fun saveProfileImage() {
        // The photo branch runs first and returns, so a picked photo takes precedence over a
        // selected avatar.
        if (selectedImage != null) {
            showLoading("Saving profile image ...")
            userVM.uploadAndUpdateProfileImage(
                this,
                AppService.getUserId(),
                File(selectedImage!!.path)
            ) { success, error ->
                hideLoading()
                when {
                    success -> {
                        notifyProfileUpdated()
                        finish()
                    }
                    else -> {
                        toast(error)
                    }
                }
            }
            return
        }

        if (selectedAvatar == null) {
            toast("Please select your avatar")
            return
        }

        showLoading("Saving profile image ...")
        // No upload is done for an avatar: its existing URL is copied into the current user's
        // profileImage and the whole user is sent.
        val user = AppService.getUser(this)
        user.profileImage = selectedAvatar!!.avatarUrl
        userVM.updateProfile(this, user) { success, error ->
            hideLoading()
            when {
                success -> {
                    notifyProfileUpdated()
                    finish()
                }
                else -> {
                    toast(error)
                }
            }
        }
    }

    private fun notifyProfileUpdated() {
        sendBusEvent(BusEventSend("avatarUpdated", javaClass))
    }

    private fun updateButtonState() {
        ViewUtil.setButtonRedGradientBackground(
            this, btnUpdate,
            selectedImage != null || selectedAvatar != null
        )
    }

    internal fun onAvatarUpload(avatarUpload: RecyclerItemAvatarUpload.AvatarUpload) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        // If any of the three permissions is missing, all three are requested and the tap ends
        // there. onRequestPermission is empty, so after granting, the user must tap again.
        if (!hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            || !hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || !hasPermission(this, Manifest.permission.CAMERA)
        ) {
            requestPermissions(permissions, 1001)
            return
        }

        // Reuses the photo already held by the upload item only when it is not the checked entry.
        // For example, after an avatar is chosen the "AvatarID" key is gone, so tapping the photo
        // item reselects the photo. If the photo is already checked, the dialog opens so it can be
        // replaced.
        if (avatarUpload.imageFile != null && !adapter.checkedDataHash.containsKey("AvatarID")) {
            onPhotoSelected(avatarUpload.imageFile!!)
        } else {
            val dialog = UploadPhotoDialogFragment.show(supportFragmentManager)
            dialog.setOnGalleryClick {
                dialog.dismiss()
                // The result arrives later through onSingleImageSelected, and takePhoto's result
                // through onPhotoTaken.
                selectImage(1)
            }
            dialog.setOnTakePhotoClick {
                dialog.dismiss()
                takePhoto()
            }
        }

        // Runs before any new photo arrives, and onPhotoSelected refreshes the button again when
        // one does.
        updateButtonState()
    }

    private fun onPhotoSelected(file: NUIMediaFile) {
        selectedImage = file
        // Replace the trailing upload item with one showing the chosen photo
        adapter.data.removeAt(adapter.data.lastIndex)
        adapter.checkedDataHash.clear()
        // Uses the same "AvatarID" key that onAvatarUpload checks.
        adapter.checkedDataHash["AvatarID"] = file
        adapter.insertDataAtLast(RecyclerItemAvatarUpload.AvatarUpload(file))
        adapter.notifyDataSetChanged()

        updateButtonState()
    }

    /**
     * Of the media callbacks, only a single gallery image and a taken photo are handled. The
     * others are left empty.
     */
    override var currentFile: File? = null
    override val mediaActivity: Activity get() = this
    override val mediaContext: Context get() = this
    override val mediaFragmentManager: FragmentManager get() = supportFragmentManager
    override fun onImageAndVideoSelected(arrayList: ArrayList<NUIMediaFile>) {}
    override fun onMultipleImageSelected(arrayList: ArrayList<NUIMediaFile>) {}
    override fun onMultipleVideoSelected(arrayList: ArrayList<NUIMediaFile>) {}
    override fun onPhotoTaken(file: NUIMediaFile) {
        onPhotoSelected(file)
        log("Photo taken")
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}
    override fun onSingleImageSelected(file: NUIMediaFile) {
        onPhotoSelected(file)
    }

    override fun onSingleVideoSelected(file: NUIMediaFile) {}
    override fun onVideoTaken(file: NUIMediaFile) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the media interface, so gallery and camera results reach the
        // callbacks above.
        onMediaActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, AvatarSelectActivity::class.java)
    }
}
