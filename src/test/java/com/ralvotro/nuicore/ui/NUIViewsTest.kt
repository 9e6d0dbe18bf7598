/*
 * Checks nuicore widgets and helpers under Robolectric, each test building its views either on the
 * application context or on a FragmentActivity driven through Robolectric's lifecycle controller.
 * Where the code under test posts work or commits fragments asynchronously, the tests idle the
 * main looper's shadow before they assert. Lifecycle tests recreate or destroy the activity to see
 * what survives a rebuild and what is released. The recycler tests feed touch events or timed data
 * changes to NUIUniversalRecyclerViewAdapter and check only its data list or its load count.
 */
package com.ralvotro.nuicore.ui

import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.fragment.dialogfragment.NUIListDialogFragment
import com.ralvotro.nuicore.ui.advance.NUIAdvanceLayout
import com.ralvotro.nuicore.ui.cardview.NUICustomCornerCardView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIInnerRecyclerItemRepository
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar
import com.ralvotro.nuicore.ui.viewpager.adapter.NUISwipeDismissFragmentPagerAdapter
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NUIViewsTest {

    /**
     * This is a getter, so each use reads the current application rather than one captured when
     * the test instance was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun toolbarSortsItsXmlButtonsAndReadsItsTitleAttribute() {
        val root = LayoutInflater.from(context).inflate(R.layout.nui_dialog_filelist_selection, null)
        val toolbar = root.findViewById<NUIToolbar>(R.id.toolbar)
        // getAllButtons must list the buttons of the inflated layout in the order tbClose, then
        // tbAdd.
        assertEquals(listOf(R.id.tbClose, R.id.tbAdd), toolbar.getAllButtons().map { it.id })
        toolbar.setTitleText("Select Images")
        assertEquals("Select Images", toolbar.tvTitle.text.toString())

        // A toolbar built in code from an attribute set must take its title from toolbarTitleText
        // without any call to setTitleText.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.toolbarTitleText, "Profile").build()
        assertEquals("Profile", NUIToolbar(context, attrs).tvTitle.text.toString())
    }

    @Test
    fun dividerPaddingSpacesChildrenAlongTheOrientation() {
        // With dividerPadding set to 12px, the divider drawable is expected to be 12 px high while
        // the layout is vertical and 12 px wide after it switches to horizontal. The same value
        // therefore spaces children along whichever orientation is current.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.dividerPadding, "12px").build()
        val layout = NUIDividerLinearLayout(context, attrs).apply { orientation = LinearLayout.VERTICAL }
        assertEquals(12, layout.dividerDrawable.intrinsicHeight)
        layout.orientation = LinearLayout.HORIZONTAL
        assertEquals(12, layout.dividerDrawable.intrinsicWidth)
        // visibility_true_visible_false_gone maps null to GONE, not to VISIBLE.
        assertEquals(View.GONE, com.ralvotro.nuicore.util.visibility_true_visible_false_gone(null))
    }

    @Test
    fun privatePreferencesRoundTrip() {
        // Values are stored per file name ("nui") and key. The default given to getPreference is
        // what comes back once a key has been deleted, as the last check shows with "".
        NUIPrivatePreferenceUtil.savePreference("nui", context, "count", 3)
        NUIPrivatePreferenceUtil.savePreference("nui", context, "name", "Ann")
        assertEquals(3, NUIPrivatePreferenceUtil.getPreference("nui", context, "count", 0))
        assertEquals("Ann", NUIPrivatePreferenceUtil.getPreference("nui", context, "name", ""))
        NUIPrivatePreferenceUtil.deletePreference("nui", context, "name")
        assertEquals("", NUIPrivatePreferenceUtil.getPreference("nui", context, "name", ""))
    }

    @Test
    fun customCornerCardBuildsInCode() {
        // Even with null attrs, the card must end up with a background set.
        assertNotNull(NUICustomCornerCardView(context, null).background)
    }

    @Test
    fun swipeBothGivesEachEndItsOwnBlankPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = NUISwipeDismissFragmentPagerAdapter(NUISwipeDismissFragmentPagerAdapter.SWIPE_BOTH, listOf(Fragment()), activity.supportFragmentManager)
        // count - 1 is the last position. With SWIPE_BOTH and a single supplied page, each end
        // gets a blank page, and those two must be different instances.
        assertNotSame(adapter.getItem(0), adapter.getItem(adapter.count - 1))
    }

    // A rotation while the list dialog shows: the system rebuilds the dialog, which lists the same entries.
    @Test
    fun listDialogKeepsItsEntriesWhenTheScreenIsRebuilt() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        NUIListDialogFragment.show(screen.get().supportFragmentManager, listOf("03-55550002", "03-55550003"))
        // Idling runs the pending fragment transaction, because FragmentManager commits
        // asynchronously. The dialog is then added before recreate; otherwise the rebuilt screen
        // would have no dialog to restore.
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        // single() fails on zero dialogs and on more than one, so a duplicate dialog shown after
        // the rebuild is caught too.
        val dialog = screen.get().supportFragmentManager.fragments.filterIsInstance<NUIListDialogFragment>().single()
        assertEquals(listOf("03-55550002", "03-55550003"), dialog.adapter.data)
        screen.pause().stop().destroy()
    }

    // Dragging a horizontal list on at its end loads the next page once.
    @Test
    fun horizontalListLoadsItsNextPageOnceAtItsEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        var loads = 0
        val adapter = object : NUIUniversalRecyclerViewAdapter<Any>(list, NUIUniversalRecyclerViewAdapter.HORIZONTAL, NUIInnerRecyclerItemRepository()) {
            override fun onPagenationLoad(cursor: Any?) { loads++ }
        }
        list.adapter = adapter
        adapter.enableBottomLoad(true)
        adapter.setData((1..7).map { "Item $it" }, false)
        list.scrollToPosition(6)
        // The list has no parent. Measuring and laying it out at 320x100 px gives it a size, so
        // scrolling to position 6, the last of seven items, leaves it at its end.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 100)
        // The adapter is expected to have set an OnTouchListener on the list. The events go
        // straight to that listener, not through the view's touch dispatch.
        val touch = shadowOf(list).onTouchListener
        // A down at x=200 is followed by moves to 180, 175 and 170, a leftward drag of 30 px in
        // total that pulls the horizontal list on past its end. Three moves past the end must
        // still trigger only one load.
        listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 180f, MotionEvent.ACTION_MOVE to 175f, MotionEvent.ACTION_MOVE to 170f)
            .forEach { (action, x) -> touch.onTouch(list, MotionEvent.obtain(0L, 0L, action, x, 50f, 0)) }
        assertEquals(1, loads)
    }

    // A row updated by its id while a row above it is removed: the update lands on the row with that id.
    @Test
    fun updateByIdReplacesTheRowWithThatIdWhenRowsMove() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = NUIUniversalRecyclerViewAdapter<Any>(RecyclerView(activity), NUIUniversalRecyclerViewAdapter.VERTICAL, NUIInnerRecyclerItemRepository())
        adapter.setData(listOf("a", "b", "c"), false)
        // The update is expected to find row "b" off the main thread and then queue its change on
        // the main looper.
        adapter.updateDataWithId("b2", "b", String::class.java)
        // The loop waits up to 500 sleeps of 2 ms, about one second, until the main looper has
        // queued work. That is taken as the sign that the update has found its row, so the removal
        // below runs before the queued change is applied.
        repeat(500) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(2) }   // the update has found its row
        adapter.removeAtPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Removing index 0 shifts "b" from index 1 to index 0 before the queued update runs. The
        // result b2, c shows the update replaces the row by its id, not by its old index.
        assertEquals(listOf("b2", "c"), adapter.data)
    }

    // A no-internet layout listens to the network while its screen is open, and stops when the screen is destroyed.
    @Test
    fun noInternetLayoutStopsListeningWhenItsScreenIsDestroyed() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // With showNoInternet set to true, the layout is expected to register a network callback
        // once it is attached to a screen.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.showNoInternet, "true").build()
        screen.get().setContentView(NUIAdvanceLayout(screen.get(), attrs))
        // Runs any work the layout posted before its callbacks are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val network = shadowOf(screen.get().getSystemService(ConnectivityManager::class.java))
        // The ConnectivityManager shadow lists registered callbacks: exactly one is expected while
        // the screen is alive, and none after it is destroyed.
        assertEquals(1, network.networkCallbacks.size)
        screen.pause().stop().destroy()
        assertEquals(0, network.networkCallbacks.size)
    }
}
