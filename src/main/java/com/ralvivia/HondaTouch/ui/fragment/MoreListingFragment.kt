/*
 * Builds the account menu screen: a profile header with the stored user's name and photo, a
 * breakdown-assist card whose image comes from a config value and which places a call on tap, and
 * a fixed list of menu rows. initialize wires everything up once the view exists, so every
 * findViewById call here depends on requireView() succeeding. Each row is a MoreListing whose
 * string id is matched in onItemClickListener to open an activity, open a web page from a config
 * entry, or run the logout flow. Bus events later refresh the header or the card image without
 * rebuilding the list.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MoreListing
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.ContactUsActivity
import com.ralvivia.HondaTouch.ui.activity.DealershipByServiceActivity
import com.ralvivia.HondaTouch.ui.activity.MoreListingMySettingActivity
import com.ralvivia.HondaTouch.ui.activity.OnlineTransactionHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.PUDAppointmentActivity
import com.ralvivia.HondaTouch.ui.activity.PreBookingActivity
import com.ralvivia.HondaTouch.ui.activity.TutorialMoreActivity
import com.ralvivia.HondaTouch.ui.activity.UserProfileActivity
import com.ralvivia.HondaTouch.ui.activity.VehicleMultipleViewActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.dialog.LogoutPromptFragment
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.collapserecyclerview.NUICollapseHeaderRecyclerView
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import service.ViewService

class MoreListingFragment : AppFragment() {
    /**
     * Both view models are created in initialize with ViewModelProvider(this), so they are scoped
     * to this fragment, and reading them before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userVM: UserViewModel
    lateinit var authViewModel: AuthViewModel
    lateinit var adapter: AppRecyclerViewAdapter<Any>

    override fun getLayoutId() = R.layout.fragment_more_listing

    override fun initialize(view: View) {
        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)
        requireView().findViewById<LinearLayout>(R.id.lytProfileHeader).background =
            ViewUtil.getTransparentButtonBackground(requireContext())
        // These two methods are also re-run from onBusEventReceived when the profile or the master
        // data changes.
        setupUserDetail()
        setupBreakdownAssist()
        // The card background is a left-to-right gradient from red to dark red, with
        // transparentPressed as the pressed-state color.
        requireView().findViewById<FrameLayout>(R.id.carBreakdownContainer).background =
            NUIRippleUtil.getGradientRippleButtonDrawable(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.red),
                ContextCompat.getColor(requireContext(), R.color.dark_red),
                ContextCompat.getColor(requireContext(), R.color.transparentPressed),
                NUIDisplayUtil.dp_to_px(0f, requireContext()),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        // The breakdown assist card dials the assistance line
        requireView().findViewById<FrameLayout>(R.id.carBreakdownContainer).setOnClickListener {
            NUIMessageUtil.startCallIntent("1800000000",requireContext())

        }
        requireView().findViewById<LinearLayout>(R.id.lytProfileHeader).setOnClickListener {
            // The profile screen opens only from inside the fetch callback, so it waits for
            // getUserProfileDetails to call back; all three callback arguments are ignored, so the
            // screen opens whatever the callback reports.
            userVM.getUserProfileDetails(requireContext()) { _, _, _ ->
                startActivity(UserProfileActivity::class.java)
            }
        }
        adapter = object : AppRecyclerViewAdapter<Any>(
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView, 1
        ) {
            // position and clickType are not used, and any data that is not a MoreListing falls
            // through with no action.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                when (data) {
                    is MoreListing -> {
                        // Each branch matches an id string from the list built by setData below,
                        // so the two must be spelled identically; an id with no branch here does
                        // nothing on tap.
                        when (data.id) {
                            "pre_booking" -> {
                                startActivity(PreBookingActivity::class.java)
                            }
                            "tutorial" -> {
                                startActivity(TutorialMoreActivity::class.java)
                            }
                            "honda_dealers" -> {
                                startActivity(DealershipByServiceActivity::class.java)
                            }
                            "faq" -> {
                                // The FAQ, Genuine Parts and Service Maintenance rows all open the
                                // URL stored under the config key of the same name, and pass that
                                // same text to viewWebUrl as well.
                                AppService.viewWebUrl(
                                    AppService.getHondaConfig("FAQ"),
                                    "FAQ",
                                    requireContext(),
                                )
                            }
                            "genuine_parts" -> {
                                AppService.viewWebUrl(
                                    AppService.getHondaConfig("Genuine Parts"),
                                    "Genuine Parts",
                                    requireContext(),
                                )
                            }
                            "contact_us" -> {
                                startActivity(ContactUsActivity::class.java)
                            }
                            "logout" -> {
                                // Logout runs in a fixed order: the prompt must be confirmed, then
                                // authViewModel.logout runs, and only its callback calls
                                // iStudioLogout and moves to the landing screen; the callback's
                                // two results are ignored, so the landing screen is shown whatever
                                // logout reports.
                                LogoutPromptFragment.show(childFragmentManager).setOnYesSelect {
                                    authViewModel.logout(requireContext()) { _, _ ->
                                        authViewModel.iStudioLogout(requireContext())
                                        AppService.directToLandingScreen(requireContext())
                                    }
                                }
                            }
                            "my_vehicle" -> {
                                startActivity(VehicleMultipleViewActivity::class.java)
                            }
                            "service_maintenannce" -> {
                                AppService.viewWebUrl(
                                    AppService.getHondaConfig("Service Maintenance"),
                                    "Service Maintenance",
                                    requireContext(),
                                )
                            }
                            "product_update" -> {
                                startActivity(PUDAppointmentActivity::class.java)
                            }
                            "setting" -> {
                                startActivity(MoreListingMySettingActivity::class.java)
                            }
                            "online_transaction_history" -> {
                                startActivity(OnlineTransactionHistoryActivity::class.java)
                            }
                        }
                    }
                }
            }
        }.apply {
            // The adapter is attached to the inner RecyclerView of rvCollapse together with a
            // vertical layout manager.
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.adapter = this
            requireView().findViewById<NUICollapseHeaderRecyclerView>(R.id.rvCollapse).recyclerView.layoutManager =
                NUILinearLayoutManager.getVerticalLayoutManager(requireContext())
        }
        // Row order here is the on-screen order; each MoreListing takes the id that
        // onItemClickListener matches, followed by its text and a drawable resource.
        adapter.setData(arrayListOf<MoreListing>().apply {
            add(MoreListing("pre_booking","New Car Pre-Booking", R.drawable.icon_pre_booking_teaser))
            add(MoreListing("my_vehicle","My Vehicle", R.drawable.vector_more_listing_my_vehicle))
            add(MoreListing("online_transaction_history","Online Transaction History", R.drawable.icon_more_online_transaction_history))
            add(MoreListing("product_update","Product Update (PUD)", R.drawable.icon_more_product_update))
            add(MoreListing("honda_dealers","Honda Dealers", R.drawable.vector_more_listing_honda_dealers))
            add(MoreListing("service_maintenannce","Service Maintenance", R.drawable.icon_more_service))
            add(MoreListing("genuine_parts","Genuine Parts", R.drawable.icon_more_genuine_part))
            add(MoreListing("contact_us","Contact Us", R.drawable.icon_more_contact_us))
            add(MoreListing("faq","FAQ", R.drawable.icon_more_faq))
            add(MoreListing("setting","Settings", R.drawable.icon_more_setting))
            add(MoreListing("tutorial","Tutorial", R.drawable.icon_more_tutorial))
            add(MoreListing("logout","Logout", R.drawable.icon_more_logout))
        }, true)
    }

    /**
     * This method is public so it can be re-run after a profile change. It reads the current
     * UserProfileDetail from AppService and writes its displayName and profileImage into the
     * header. It calls requireView(), so it must only run while the fragment has a view.
     */
    fun setupUserDetail() {
        val userData: UserProfileDetail = AppService.getUser(requireContext())
        requireView().findViewById<AppTextView>(R.id.tvName).text =
            userData.displayName
        ViewService.loadProfileImage(
            userData.profileImage,
            requireView().findViewById(R.id.imgProfile)
        )
    }

    private fun setupBreakdownAssist() {
        // Glide is bound to the ImageView itself, so the request follows that view's lifecycle.
        // The image source is the config value under the BreakDown Assist key, read again on each
        // call, so a master data refresh picks up a changed value.
        Glide.with(requireView().findViewById<ImageView>(R.id.imgBreakdownAssist)).load(AppService.getHondaConfig(
            "BreakDown Assist")
        )
            .into(requireView().findViewById<ImageView>(R.id.imgBreakdownAssist))
    }

    override fun onBusEventReceived(busEventReceive: BusEventReceive) {
        // The base class handles the event first; only the two types below cause work here, and
        // any other type is ignored.
        super.onBusEventReceived(busEventReceive)
        when (busEventReceive.type) {
            "profileUpdated" -> {
                setupUserDetail()
            }
            "masterDataUpdated" -> {
                setupBreakdownAssist()
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, isSuccess: Boolean) {

    }

}
