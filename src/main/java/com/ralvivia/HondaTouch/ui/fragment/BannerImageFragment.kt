/*
 * Shows one slider image as a banner that can open the image's action URL in a full-screen web
 * view. getFragment stores the image and the click flag as carrier data under the keys that
 * initialize reads back, so a fragment built any other way fails on the missing image. Clicks
 * always reach onClick, which checks both the flag and the URL.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SliderImage
import com.ralvivia.HondaTouch.ui.activity.WebViewFullscreenActivity
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingImageView

class BannerImageFragment : AppFragment() {

    companion object {
        fun getFragment(sliderImage: SliderImage, canClick: Boolean = true): BannerImageFragment {
            val fragment = BannerImageFragment()
            fragment.carryData(NUICarrierData("slider", sliderImage))
            fragment.carryData(NUICarrierData("canClick", canClick))
            return fragment
        }
    }

    lateinit var sliderImage: SliderImage
    private var canClick: Boolean = true

    override fun initialize(view: View) {
        sliderImage = getObjectFromCarrier("slider", SliderImage::class.java)!!
        // A missing flag counts as clickable, matching the factory default.
        canClick = getBooleanFromCarrier("canClick") ?: true
        if (!canClick) {
            // Non-clickable banners fit the whole image inside the view.
            requireView().findViewById<NUISkeletalLoadingImageView>(R.id.imgBanner).scaleType = ImageView.ScaleType.FIT_CENTER
        }
        requireView().findViewById<View>(R.id.lytClick).background = ViewUtil.getTransparentButtonBackground(context!!)
        requireView().findViewById<View>(R.id.lytClick).setOnClickListener { onClick() }
        val imgBanner = requireView().findViewById<NUISkeletalLoadingImageView>(R.id.imgBanner)
        // A null or empty image URL loads the bundled default drawable instead.
        if (!sliderImage.mobileImage.isNullOrEmpty()) {
            Glide.with(imgBanner).load(sliderImage.mobileImage).into(imgBanner)
        } else {
            Glide.with(imgBanner).load(R.drawable.news_default_img_v2).into(imgBanner)

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_landing_banner

    fun onClick() {
        // Navigation needs both a non-empty action URL and canClick set to true.
        if (!sliderImage.imageActionUrl.isNullOrEmpty() && canClick)
            WebViewFullscreenActivity.start(context!!, sliderImage.imageActionUrl!!, "Web View")
    }


}
