package com.ralvotro.nuicore.ui.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseCardView

/**
 * This class use to handle navigation bar.
 */

class NUINavigationBar(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs) {

    //region public variables
    /**
     * Use to hold current selected button Id. Default is -1
     */
    var currentSelectedButtonId: Int? = null

    /**
     * Use to hold first selected button Id. Default is 0
     */
    private var firstSelectedPosition: Int? = null

    /**
     * Use to show label text. Default is true
     */
    var showLabelText: Boolean? = null

    /**
     * Use to color of selected buttons. Default is R.color.nui_light_black
     */
    var selectedColor: Int? = null

    /**
     * Use to color of un selected buttons. Default is R.color.nui_gray
     */
    var unselectedColor: Int? = null

    /**
     * Use to button image size. Default is -1
     */
    var buttonImageSize: Int? = null

    /**
     * Use to label text size. Default is -1
     */
    var labelTextSize: Int? = null

    /**
     * Use to background color for the alert view. Default is R.color.nui_accent_red
     */
    var alertBackgroundColor: Int? = null

    /**
     * Use to text color for the alert view. Default is R.color.nui_white
     */
    var alertTextColor: Int? = null

    /**
     * Use to text size for the alert view. Default is -1
     */
    var alertTextSize: Int? = null

    /**
     * Use to padding for button image. Default is 0
     */
    var buttonImagePadding: Int? = null

    /**
     * Use to define a boolean value to display or hide line indicator. Default is false
     */
    var showLineIndicator: Boolean? = null

    /**
     * Use to define line indicator height. Default is 5
     */
    var lineIndicatorHeight: Int? = null

    /**
     * Use to define line indicator horizontal spacing. Default is 0
     */
    var lineIndicatorHorizontalSpacing: Int? = null

    /**
     * Use to define line indicator alignment. Default is ALIGNMENT_TOP
     */
    var lineIndicatorAlignment: Int? = null

    /**
     * Use to define a boolean value to display or hide button image. Default is true
     */
    var showButtonImage: Boolean? = null

    /**
     * Use to define overall padding for button item. Default is 5
     */
    var overallPadding: Int? = null
    //endregion

    //region instance variables
    /**
     * Use to hold click listeners.
     */
    private var onButtonSelectListener: (buttonId: Int, buttonFocusable: Boolean) -> Unit = { _, _ -> }
    //endregion

    //region UI variables
    /**
     * Use to hold menu buttons.
     */
    lateinit var menuBarContainer: LinearLayout
    //endregion

    //region lifecycle methods
    /**
     * Use to init variables with their default values.
     */
    private fun init() {
        // These defaults must match the fallbacks in onCreate, because a bar built without
        // attributes keeps only these values.
        currentSelectedButtonId = -1
        firstSelectedPosition = 0
        showLabelText = true
        selectedColor = R.color.nui_light_black
        unselectedColor = R.color.nui_gray
        buttonImageSize = -1
        labelTextSize = -1
        alertBackgroundColor = R.color.nui_accent_red
        alertTextColor = R.color.nui_white
        alertTextSize = -1
        buttonImagePadding = 0
        showLineIndicator = false
        lineIndicatorHeight = 5
        lineIndicatorHorizontalSpacing = 0
        lineIndicatorAlignment = ALIGNMENT_TOP
        showButtonImage = true
        // Copies the indicator height, so both start at 5; the attribute path reads its own
        // fallback of 5 instead.
        overallPadding = lineIndicatorHeight
    }

    /**
     * Use to refresh component.
     */
    fun refresh() {
        // The range includes childCount; getChildAt returns null there, and null fails the item
        // check, so that index does nothing.
        for (i in 0..menuBarContainer.childCount) {
            val buttonView = menuBarContainer.getChildAt(i)
            /**
             * Layout buttons
             */
            if (buttonView is NUINavigationBarItem) {
                // Every property is force-unwrapped, so setting any public option to null before a
                // refresh throws.
                buttonView.showLineIndicator = showLineIndicator!!
                buttonView.lineIndicatorHeight = lineIndicatorHeight!!
                buttonView.overallPadding = overallPadding!!
                buttonView.selectedColor = selectedColor!!
                buttonView.unselectedColor = unselectedColor!!
                buttonView.lineIndicatorAlignment = lineIndicatorAlignment!!
                buttonView.showButtonImage = showButtonImage!!
                buttonView.showLabel(show = showLabelText!!)
                buttonView.setImageSize(buttonImageSize!!)
                buttonView.setLabelTextSize(labelTextSize!!)
                buttonView.setAlertBackgroundColor(alertBackgroundColor!!)
                buttonView.setAlertTextColor(alertTextColor!!)
                buttonView.setAlertTextSize(alertTextSize!!)
                buttonView.setImagePadding(buttonImagePadding!!)
                buttonView.adjustHeightForIndicator()
                buttonView.setIndicatorHeightAndSpacing(lineIndicatorHeight!!, lineIndicatorHorizontalSpacing!!, lineIndicatorAlignment!!)
                buttonView.showOrHideImageButton(showButtonImage!!)

                // While currentSelectedButtonId is still -1, the position read from attributes is
                // kept; once a button is chosen, that id replaces it.
                if (currentSelectedButtonId == null || currentSelectedButtonId != -1) {
                    firstSelectedPosition = currentSelectedButtonId
                }

                // This compares getButtonId(), while the branch below compares the view's own id.
                if (buttonView.buttonId == firstSelectedPosition) {
                    buttonView.setIsSelected(true)
                } else {
                    if (buttonView.id == currentSelectedButtonId) {
                        buttonView.setIsSelected(true)
                    } else {
                        buttonView.setIsSelected(false)
                    }
                }

                // The listener is set again on every refresh, so each refresh replaces the
                // previous handler on that item.
                buttonView.onSelectListener = { buttonId, buttonView ->
                    Log.e("NUIBottomNavBar", "On click on button ID : $buttonId")
                    // The second argument is true when the tapped button was already current, and
                    // it is computed before the selection changes.
                    onButtonSelectListener.invoke(buttonId, currentSelectedButtonId == buttonId)
                    // Buttons that are not focusable still notify the listener but leave the
                    // current selection unchanged.
                    if (buttonView.buttonFocusable!!) {
                        setAllButtonToUnselected()
                        currentSelectedButtonId = buttonId
                    }
                }
            }

            if (i == menuBarContainer.childCount) {
                break
            }
        }
    }

    /**
     * Only one listener is held; a new call replaces the previous one, and the default does
     * nothing.
     */
    fun setButtonSelectListener(listener: (buttonId: Int, buttonFocusable: Boolean) -> Unit) {
        onButtonSelectListener = listener
    }

    /**
     * Use to get the button with the given button Id.
     */
    fun getButtonFromId(buttonId: Int): NUINavigationBarItem? {
        for (i in 0..menuBarContainer.childCount) {
            val buttonView = menuBarContainer.getChildAt(i)
            if (buttonView is NUINavigationBarItem) {
                // The first item with a matching id wins; an empty bar or no match returns null.
                if (buttonView.buttonId == buttonId) {
                    return buttonView
                }
            }

            if (i == menuBarContainer.childCount) {
                break
            }
        }
        return null
    }

    /**
     * Use to set all buttons to un selected condition.
     */
    private fun setAllButtonToUnselected() {
        for (i in 0..menuBarContainer.childCount) {
            val buttonView = menuBarContainer.getChildAt(i)
            if (buttonView is NUINavigationBarItem) {
                buttonView.setIsSelected(false)
            }

            if (i == menuBarContainer.childCount) {
                break
            }
        }
    }

    /**
     * Use to set the selected button.
     */
    fun setSelectedButton(buttonId: Int) {
        // Stored before the loop so a later refresh keeps this selection; items are matched by
        // view id here.
        currentSelectedButtonId = buttonId
        for (i in 0..menuBarContainer.childCount) {
            val buttonView = menuBarContainer.getChildAt(i)
            if (buttonView is NUINavigationBarItem) {
                buttonView.setIsSelected(buttonView.id == buttonId)
            }

            if (i == menuBarContainer.childCount) {
                break
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Items are styled when the bar is attached, so items added after that point need an
        // explicit refresh().
        refresh()
    }
    //endregion

    //region BaseView implementations
    override fun onCreate(attrs: AttributeSet?) {
        /**
         * Find the container that holds the navigation buttons.
         */
        val menuLayout: View = baseView.findViewById(R.id.customNavigationButtonLayout)
        // The addView overrides route items into this container, so it must be assigned before any
        // item is added.
        menuBarContainer = menuLayout as LinearLayout
        init()
        // Without attributes the values from init() stay in place.
        if (attrs == null) {
            return
        }
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NUINavigationBar, 0, 0)
        this.firstSelectedPosition = typedArray.getInt(R.styleable.NUINavigationBar_firstSelectedPosition, 0)
        this.showLabelText = typedArray.getBoolean(R.styleable.NUINavigationBar_showLabelText, true)
        // Colors are kept as resource ids, not resolved color ints, and passed to the items that
        // way.
        this.selectedColor = typedArray.getResourceId(R.styleable.NUINavigationBar_colorIndicatorSelected, R.color.nui_light_black)
        this.unselectedColor = typedArray.getResourceId(R.styleable.NUINavigationBar_colorIndicatorUnselected, R.color.nui_gray)
        // Sizes are converted to pixels, for example 24dp at density 2 gives 48; -1 means the
        // attribute was not set.
        this.buttonImageSize = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_buttonImageSize, -1)
        this.labelTextSize = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_labelTextSize, -1)
        this.alertBackgroundColor = typedArray.getResourceId(R.styleable.NUINavigationBar_alertColor, R.color.nui_accent_red)
        this.alertTextColor = typedArray.getResourceId(R.styleable.NUINavigationBar_alertTextColor, R.color.nui_white)
        this.alertTextSize = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_alertTextSize, -1)
        this.buttonImagePadding = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_buttonImagePadding, 0)
        this.showLineIndicator = typedArray.getBoolean(R.styleable.NUINavigationBar_showLineIndicator, false)
        this.lineIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_lineIndicatorHeight, 5)
        this.lineIndicatorHorizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_lineIndicatorHorizontalSpacing, 0)
        this.lineIndicatorAlignment = typedArray.getInt(R.styleable.NUINavigationBar_lineIndicatorAlignment, ALIGNMENT_TOP)
        this.overallPadding = typedArray.getDimensionPixelSize(R.styleable.NUINavigationBar_overallPadding, 5)
        this.showButtonImage = typedArray.getBoolean(R.styleable.NUINavigationBar_showButtonImage, true)
        // The typed array must not be read after recycling, so all reads come first.
        typedArray.recycle()
        Log.e("NUINavigationBar", "First selected position : $firstSelectedPosition")
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_bottom_navigation_bar_layout
    }
    //endregion

    //region override methods
    fun addButton(button: NUINavigationBarItem) {
        // Goes through the addView override, so the item lands in menuBarContainer, not in the
        // card itself.
        addView(button)
    }

    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            // Only the container from the layout file goes into the card itself.
            return super.addViewInLayout(child, index, params)
        }

        if (child != null) {
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child, index, params)
            }
        }
        // Reports true even when the child was not an item and was dropped.
        return true
    }

    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            return super.addViewInLayout(child, index, params, preventRequestLayout)
        }

        if (child != null) {
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child, index, params)
            }
        }
        // Returns the flag that was passed in, whatever happened to the child.
        return preventRequestLayout
    }

    override fun addView(child: View?) {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            super.addView(child)
            return
        }

        if (child != null) {
            // A view that is neither the container nor an item is dropped without notice.
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child)
            }
        }
    }

    override fun addView(child: View?, index: Int) {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            super.addView(child, index)
            return
        }

        if (child != null) {
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child, index)
            }
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            super.addView(child, params)
            return
        }

        if (child != null) {
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child, params)
            }
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            super.addView(child, index, params)
            return
        }

        if (child != null) {
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child, index, params)
            }
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        /**
         * If the view is the button container add the view normally, otherwise add navigation bar items inside the menuBarContainer layout.
         */
        if (child?.id == R.id.customNavigationButtonLayout) {
            super.addView(child, width, height)
            return
        }

        if (child != null) {
            if (child is NUINavigationBarItem) {
                menuBarContainer.addView(child, width, height)
            }
        }
    }
    //endregion

    //region custom methods
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Perform the default measurement
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Give every navigation bar item an equal share of the width and align it to the bottom
        for (i in 0 until menuBarContainer.childCount) {
            if (menuBarContainer.getChildAt(i) is NUINavigationBarItem) {
                val navigationBarItem = menuBarContainer.getChildAt(i)
                // Zero width with weight 1 splits the width equally, for example 4 items in 400 px
                // get 100 px each.
                navigationBarItem.layoutParams.width = 0
                (navigationBarItem.layoutParams as LinearLayout.LayoutParams).weight = 1f
                (navigationBarItem.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.BOTTOM
            }
        }
    }

    companion object {
        /**
         * These values are compared against the integer read from the lineIndicatorAlignment
         * attribute and passed on to each item.
         */
        const val ALIGNMENT_TOP = 0
        const val ALIGNMENT_BOTTOM = 1
    }
    //endregion
}
