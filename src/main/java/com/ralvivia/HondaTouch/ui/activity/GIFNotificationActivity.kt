/*
 * Displays an animated GIF with Glide and picks the toolbar title from the intent's "type" extra.
 * For "birthday" it loads a bundled drawable, and only when a "Birthday Message" config entry
 * exists. Any other type, or none, shows "Vehicle Purchase" and loads the GIF from the "gifURL"
 * extra.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.ConfigDataRepo

class GIFNotificationActivity : AppActivity() {
    companion object {}

    override fun initialize() {
        nuiToolbar!!.setTitleText("Happy Birthday!")
        if (intent.getStringExtra("type") == "birthday") {
            nuiToolbar!!.setTitleText("Happy Birthday!")
            val birthdayConf = ConfigDataRepo.get().getByConfigName("Birthday Message")
            // Without the config entry the image view stays empty while the birthday title still
            // shows.
            if (birthdayConf != null) {
                Glide.with(this).asGif().load(R.drawable.birthday)
                    .apply( RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(findViewById<ImageView>(R.id.notification_gif))
            }
        } else {
            nuiToolbar!!.setTitleText("Vehicle Purchase")
            val gifURL = intent.getStringExtra("gifURL")
            Glide.with(this).asGif().load(gifURL).into(findViewById<ImageView>(R.id.notification_gif))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_birthday_greeting
    }

    override fun getToolbarTitle(): String {
        return "Happy Birthday!"
    }

    override fun onRequestPermission(requestId: Int, isPermissionGranted: Boolean) {}
}
