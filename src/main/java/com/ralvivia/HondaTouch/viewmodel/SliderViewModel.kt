/*
 * Loads slider images from ApisImpl and stores them in BannerSliderImageRepo. It then builds
 * display fragments from whatever the repo holds. getSliderImages writes to the repo only on a
 * successful reply, and it does so before calling the callback. getSliderImageFragmentToDisplay
 * reads the repo directly, so it shows newly fetched images only after such a save has run.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.SliderImage
import com.ralvivia.HondaTouch.realm.repo.BannerSliderImageRepo
import com.ralvivia.HondaTouch.ui.fragment.BannerImageFragment
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log

class SliderViewModel : ViewModel()
{
    fun getSliderImages(
        context: Context,
        callback: (
            success: Boolean,
            message: String,
            bannerImages: List<SliderImage>?
        ) -> Unit
    )
    {
        ApisImpl.get()
            .getSliderImages(context) { response, requestUrl ->

                if (response?.body() != null)
                {
                    catch_ {
                        val body = response.body()!!
                        // A reply with success false skips the save, and the callback still runs
                        // with its message.
                        if (body.success)
                        {
                            val db = BannerSliderImageRepo.get()

                            // The saved list is null when the body has no data.
                            db.save(
                                body.data?.sliderResponse, true)
                        }

                        callback(body.success, body.message, body.data?.sliderResponse)


                    }

                }
                else
                {
                    val basicResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                    catch_ { callback(basicResponse.success, basicResponse.message, null) }
                }
            }
    }

    fun getSliderImageFragmentToDisplay(
                                        canClick: Boolean = true
    ) : List<BannerImageFragment>
    {
        val banners = BannerSliderImageRepo.get().getAll()// get banner images

        log("Number of banners : ${banners.size}")

        val bannerFrag = mutableListOf<BannerImageFragment>()

        // Each stored image gives one fragment with the same canClick value, in the order getAll
        // returns. An empty repo gives an empty list.
        for (img in banners)
        {
            bannerFrag.add(BannerImageFragment.getFragment(img, canClick))
        }

        return bannerFrag


    }

}
