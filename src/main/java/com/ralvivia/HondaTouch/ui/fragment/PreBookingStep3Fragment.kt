/*
 * Runs the third pre-booking step: a RecyclerView of six rows at fixed positions (model, variant,
 * colour, accessories, test drive, total price) whose answers are written into the hosting
 * PreBookingStepsMainActivity. setupRecyclerView builds the model row from locally stored car and
 * model records, keeps only those offered by all dealers or by the selected dealer, and then fires
 * an "edit" on the model row. That edit fills the variant options and chains an "edit" on the
 * first variant. The variant edit requests details for the first and last matching vehicle records
 * through the activity's view model, and resetUIAfterColourFetched then enables the colour and
 * accessory rows and sets the price. Each edit ends in verifyCompulsoryComponents, and initialize
 * must run before setupRecyclerView because both rely on mainActivity.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.HondaModel
import com.ralvivia.HondaTouch.data.PreBookAccessoryQuestion
import com.ralvivia.HondaTouch.data.PreBookColourQuestion
import com.ralvivia.HondaTouch.data.PreBookTestDriveQuestion
import com.ralvivia.HondaTouch.data.PreBookTotalSellingPriceQuestion
import com.ralvivia.HondaTouch.data.PreBookVariantQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestionCollapsed
import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory
import com.ralvivia.HondaTouch.data.preBook.PreBookCarColour
import com.ralvivia.HondaTouch.data.preBook.PreBookCarModel
import com.ralvivia.HondaTouch.realm.repo.PreBookCarModelRepo
import com.ralvivia.HondaTouch.realm.repo.PreBookCarRepo
import com.ralvivia.HondaTouch.ui.activity.PreBookingStepsMainActivity
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.uiThread
import kotlinx.android.synthetic.main.fragment_pre_booking_step_3.*

class PreBookingStep3Fragment: AppFragment(){

    // Set in initialize, and every other method dereferences it, so calling any of them earlier
    // throws UninitializedPropertyAccessException.
    lateinit var mainActivity: PreBookingStepsMainActivity
    // The adapter's rows, addressed by fixed index throughout: 0 model, 1 variant, 2 colour, 3
    // accessories, 4 test drive, 5 total price.
    val layoutList = arrayListOf<Any>()
    // Stays true until the first colour fetch completes. While it is true, edits on rows other
    // than the model row don't auto-advance, and a checkbox on row 0 keeps the model row open.
    var isFirstEnter = true
    // Refilled from the repo on each model edit. Variant edits filter it by onlineModelTypeGroup
    // to build selectedVehicle.
    val carModelList = arrayListOf<PreBookCarModel>()
    // The accessory row holds this same instance. Each colour fetch clears it and refills it.
    internal val accessoryLayoutList = arrayListOf<PreBookCarAccessory>()
    // Colour records from the last fetch. The first one becomes the default, and colour edits look
    // up selectedColour here by case-insensitive description.
    internal val carColourList = arrayListOf<PreBookCarColour>()
    // The variant row's questionList is this same instance, so clearing and refilling it changes
    // the row's options in place.
    val carVariantStringList = arrayListOf<String>()
    // Shared by reference with the colour row. Each description is lower-cased and then
    // capitalised, so "PEARL WHITE" becomes "Pearl white".
    private val carColourStringList = arrayListOf<String>()
    // Price from the second request (last vehicle record). It is the base total whenever the
    // colour answer contains "white".
    var whiteSellingPrice: Double = 0.0
    // Base price for other colours. It comes from the first request, or from the second if the
    // first gave none.
    var sellingPrice: Double = 0.0


    // Index of the last expanded row. The next normal click rebinds it so it redraws closed.
    var previouslyOpenedQuestionPosition: Int? = null
    private var isInterested = true
    private var fetchWhiteColourPriceDone = false
    private var fetchAllColourDone = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_pre_booking_step_3
    }

    // Next stays disabled until verifyCompulsoryComponents finds all three required answers.
    override fun initialize(view: View) {
        mainActivity = activity as PreBookingStepsMainActivity
        mainActivity.toggleNextButton(false)
    }

    // Created in setupRecyclerView. Later methods use adapter!!, so they need setup to have run
    // first.
    var adapter: AppRecyclerViewAdapter<Any>? = null
    fun setupRecyclerView(){
        layoutList.clear()

        // Dispatches on clickType: "normal" toggles which row is expanded, "edit" records an
        // answer, "checkbox" opens the following row, and "long" scrolls to the row.
        adapter = object: AppRecyclerViewAdapter<Any>(pre_booking_step_3_rv, 1) {
            override fun onItemClickListener(
                data: Any,
                position: Int,
                clickType: String
            ) {
                super.onItemClickListener(data, position, clickType)
                if(clickType == "normal"){
                    //normal = to expand/ trigger open holder

                    //close the previous one first
                    previouslyOpenedQuestionPosition?.also {
                        // Rebinds the old row so its holder picks up the closed state set below.
                        notifyItemChanged(it)
                    }


                    // The model row's open flag is read through the class name rather than the
                    // item, so every SurveyInterestImageQuestion shares it.
                    if(data is SurveyInterestImageQuestion){
                        //step 1: open collapsed
                        if(!SurveyInterestImageQuestion.isOpen){
                            SurveyInterestImageQuestion.isOpen = true

                            previouslyOpenedQuestionPosition = position
                        } else{
                            SurveyInterestImageQuestion.isOpen = false
                        }
                    } else{
                        //close the first question if another one was clicked
                        if(SurveyInterestImageQuestion.isOpen){
                            SurveyInterestImageQuestion.isOpen = false
                        }
                    }

                    //second question
                    if(data is PreBookVariantQuestion){
                        //can only open when [canOpen]
                        if(data.canOpen){
                            // Rows with canOpen false are forced closed, so the variant row can't
                            // open before a model has been edited.
                            if(!data.isOpen){
                                data.isOpen = true
                                previouslyOpenedQuestionPosition = 1
                            } else{
                                data.isOpen = false
                            }
                        }
                        else{
                            // Any click that does not open the variant row collapses it, so only
                            // the clicked row stays expanded.
                            val variantQuestion = layoutList[1] as PreBookVariantQuestion
                            variantQuestion.isOpen = false
                        }
                    } else{
                        val variantQuestion = layoutList[1] as PreBookVariantQuestion
                        variantQuestion.isOpen = false
                    }


                    //third question
                    if(data is PreBookColourQuestion){
                        //can only open when [canOpen]
                        if(data.canOpen){
                            if(!data.isOpen){
                                (layoutList[2] as PreBookColourQuestion).isOpen = true
                                previouslyOpenedQuestionPosition = 1
                            } else{
                                (layoutList[2] as PreBookColourQuestion).isOpen = false
                            }
                        } else{
                            (layoutList[2] as PreBookColourQuestion).isOpen = false
                        }
                    } else{
                        (layoutList[2] as PreBookColourQuestion).isOpen = false
                    }


                    //accessoriesQuestion
                    if(data is PreBookAccessoryQuestion && data.canOpen){
                        // Status 1 is set along with recording the row as opened. Leaving it sets
                        // 2 when accessories are selected and 0 when none are.
                        if(data.currentStatus == 1){
                            if(!mainActivity.selectedAccessories.isNullOrEmpty()){
                                data.currentStatus = 2
                            } else{
                                data.currentStatus = 0
                            }
                        } else{
                            previouslyOpenedQuestionPosition = position
                            data.currentStatus = 1
                        }
                    } else{
                        // Clicks on any other row collapse every accessory row by the same rule.
                        layoutList.forEach {
                            if(it is PreBookAccessoryQuestion){
                                if(!mainActivity.selectedAccessories.isNullOrEmpty()){
                                    it.currentStatus = 2
                                } else{
                                    it.currentStatus = 0
                                }
                            }
                        }
                    }
                    // Rebinds all six rows at once, since any of them may have changed state.
                    notifyItemRangeChanged(0, 6)
                }

                if(clickType == "edit"){
                    val isFirstQuestion = data is SurveyInterestImageQuestion
                    when {
                        isFirstQuestion -> {
                            // Needs selectedAnswers to hold an entry: first() throws
                            // NoSuchElementException on an empty list, and modelName!! throws on
                            // null.
                            mainActivity.step3Q1Answer = SurveyInterestImageQuestionCollapsed.selectedAnswers.first().modelName!!
                            carModelList.clear()
                            carModelList.addAll(PreBookCarModelRepo.get().getAll())
                            // Models of the chosen group, offered by all dealers or listing the
                            // selected dealer's code, are reduced to their distinct non-empty
                            // onlineModelTypeGroup values. For example, groups ["A", "A", null,
                            // "B"] give ["A", "B"].
                            val questionList = carModelList
                                .filter {
                                    (it.modelGroupDesc == mainActivity.step3Q1Answer) && (it.allDealers == 1 || it.dealerInvolved?.contains(mainActivity.selectedDealer!!.dealerCode!!) == true)
                                }
                                .map { it.onlineModelTypeGroup }
                                .filter { it.isNullOrEmpty().not() }
                                .map { it!! }
                                .distinct()

                            // Refilled in place because the variant row holds this same list.
                            carVariantStringList.clear()
                            carVariantStringList.addAll(questionList)

                            (layoutList[1] as PreBookVariantQuestion).questionList = carVariantStringList
                            (layoutList[1] as PreBookVariantQuestion).canOpen = true
                            (layoutList[1] as PreBookVariantQuestion).selectedAnswer = carVariantStringList.firstOrNull() ?: ""


                            (layoutList[2] as PreBookColourQuestion).canOpen = false
                            (layoutList[2] as PreBookColourQuestion).selectedAnswer = ""


                            (layoutList[3] as PreBookAccessoryQuestion).canOpen = false
                            (layoutList[3] as PreBookAccessoryQuestion).currentStatus = 0
                            (layoutList[3] as PreBookAccessoryQuestion).accessoryList = arrayListOf()
                            (layoutList[5] as PreBookTotalSellingPriceQuestion).price = 0.0
                            // A new model makes the colour, accessory and price rows stale.
                            // Clearing the picked accessories keeps their prices out of the next
                            // total.
                            mainActivity.selectedAccessories.clear()


                            // After rebinding the changed rows, the branch re-enters itself as an
                            // "edit" on the variant row, preselected to the first variant, which
                            // starts the colour fetch.
                            notifyItemChanged(1)
                            notifyItemChanged(2)
                            notifyItemChanged(3)
                            notifyItemChanged(5)

                            //select the first variant, which fetches the colours
                            onItemClickListener(layoutList[1] as PreBookVariantQuestion, 1, "edit")
                        }

                        data is PreBookVariantQuestion -> {
                            // Narrows selectedVehicle to models whose type group matches the
                            // answer, ignoring case. The fetch reads first() and last() of that
                            // list, so it must not be empty.
                            mainActivity.step3Q2Answer = data.selectedAnswer
                            mainActivity.selectedVehicle.clear()
                            mainActivity.selectedVehicle.addAll(carModelList.filter { it.onlineModelTypeGroup!!.toLowerCase() == mainActivity.step3Q2Answer.toLowerCase() })

                            //fetch colours
                            getVehicleColoursFromServer()
                        }

                        data is PreBookColourQuestion -> {
                            mainActivity.step3Q3Answer = data.selectedAnswer

                            // The base price is chosen by a case-insensitive "white" substring,
                            // then each selected accessory's retailPrice is added, with null
                            // counting as 0. For example, "Platinum White" with whiteSellingPrice
                            // 120000 and accessories priced 500 and null gives 120500.
                            if(mainActivity.step3Q3Answer.toLowerCase().contains("white")){
                                (layoutList[5] as PreBookTotalSellingPriceQuestion).price = whiteSellingPrice

                            } else{
                                (layoutList[5] as PreBookTotalSellingPriceQuestion).price = sellingPrice
                            }

                            mainActivity.selectedAccessories.forEach {
                                (layoutList[5] as PreBookTotalSellingPriceQuestion).apply {
                                    //also need to +price
                                    price += (it.retailPrice ?: 0.0)
                                }
                            }


                            // Stays null when no record matches, and colorDesc!! throws on a
                            // record without a description.
                            mainActivity.selectedColour = carColourList.firstOrNull { it.colorDesc!!.toLowerCase() == mainActivity.step3Q3Answer.toLowerCase() }
                            adapter!!.notifyItemChanged(5)
                        }

                        data is PreBookCarAccessory -> {
                            // Keeps the total in step with the selection. Checking adds
                            // retailPrice, and unchecking subtracts it only when the item was in
                            // the list, so unchecking an unpicked item can't lower the total.
                            if(data.isSelected){
                                //if checked, add to accessories
                                mainActivity.selectedAccessories.add(data)
                                (layoutList[5] as PreBookTotalSellingPriceQuestion).apply {
                                    //also need to +price
                                    price += (data.retailPrice ?: 0.0)
                                }

                            } else{
                                if(mainActivity.selectedAccessories.contains(data)){
                                    //if unselected, only remove an item that was selected before
                                    mainActivity.selectedAccessories.remove(data)
                                    (layoutList[5] as PreBookTotalSellingPriceQuestion).apply {
                                        //also need to -price
                                        price -= (data.retailPrice ?: 0.0)
                                    }
                                }
                            }


                            adapter!!.notifyItemChanged(5)
                        }

                        // Test drive does not count toward the required answers checked below.
                        data is PreBookTestDriveQuestion -> {
                            //optional only
                            mainActivity.testDriveEnabled = data.isSelected
                        }
                    }

                    // Re-evaluates the Next button after every edit.
                    verifyCompulsoryComponents()

                    //follow up with clickType == "checkbox" to move to the next question
                    if(isFirstQuestion || !isFirstEnter) {
                        // The same click is re-sent as "checkbox" via sleepAndRun(100) and
                        // uiThread, so the row after the edited one opens. Model edits always do
                        // this; other edits do it only after the first colour fetch, so the
                        // initial chained edits stay put.
                        sleepAndRun(100) {
                            uiThread {
                                adapter!!.onItemClickListener(data, position, "checkbox")
                            }
                        }
                    }
                }

                // Moves the open state forward: row 0 opens the variant row (or keeps the model
                // row open on first entry), row 1 opens colour, and row 2 opens accessories. Other
                // positions do nothing.
                if(clickType == "checkbox"){
                    when(position){
                        0 -> {
                            if(isFirstEnter){
                                SurveyInterestImageQuestion.isOpen = true
                                (layoutList[1] as PreBookVariantQuestion).isOpen = false
                                (layoutList[2] as PreBookColourQuestion).isOpen = false
                                adapter!!.notifyItemRangeChanged(0, 3)
                            } else{
                                SurveyInterestImageQuestion.isOpen = false
                                (layoutList[1] as PreBookVariantQuestion).isOpen = true
                                (layoutList[2] as PreBookColourQuestion).isOpen = false
                                adapter!!.notifyItemRangeChanged(0, 3)
                            }
                        }

                        1 -> {
                            (layoutList[1] as PreBookVariantQuestion).isOpen = false
                            (layoutList[2] as PreBookColourQuestion).isOpen = true
                            adapter!!.notifyItemRangeChanged(1, 2)
                        }

                        2 -> {
                            (layoutList[2] as PreBookColourQuestion).isOpen = false
                            (layoutList[3] as PreBookAccessoryQuestion).currentStatus = 1
                            adapter!!.notifyItemRangeChanged(2, 2)
                        }

                    }
                }

                if(clickType == "long"){
                    // A long press only scrolls that row into view.
                    scrollToRecyclerViewItem(position)
                }




            }
        }
        //prevent blink on item change
        (pre_booking_step_3_rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        pre_booking_step_3_rv.adapter = adapter
        pre_booking_step_3_rv.layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(requireContext())


        //keep only the models offered by all dealers or by the selected dealer
        val carList = PreBookCarRepo.get().getAll()
        // This local shadows the carModelList field, which stays empty until the model edit fills
        // it.
        val carModelList = PreBookCarModelRepo.get().getAll()
        val questionList = arrayListOf<HondaModel>()

        carList.forEach {
            // A car group qualifies if any model record with the same modelGroupId is for all
            // dealers or lists the dealer code. A null dealerInvolved counts as not listed.
            val isValidAllDealer = carModelList.any {model -> model.modelGroupId == it.modelGroupId && model.allDealers == 1}
            val isValidDealer = carModelList.any {model -> model.modelGroupId == it.modelGroupId && model.dealerInvolved?.contains(mainActivity.selectedDealer!!.dealerCode!!) == true}
            if(isValidAllDealer || isValidDealer){
                val question = HondaModel().apply {
                    modelGroupId  = it.modelGroupId
                    modelName     = it.modelGroupDesc
                    modelUrl      = "https://assets.example/images/" + it.imageUrl
                }

                questionList.add(question)
            }
        }

        //sort
        if(questionList.size > 1){
            // Sorting by name makes questionList.first(), used to seed the default answer, the
            // alphabetically first model.
            questionList.sortBy {
                it.modelName
            }
        }

        //first question
        layoutList.add(
            SurveyInterestImageQuestion(
                titleText = "Interested Model",
                modelList = questionList

            ).apply { singleSelectionMode = true }
        )

        //second question
        layoutList.add(
            PreBookVariantQuestion().apply {
                // Shares carVariantStringList by reference, so later refills show up without
                // reassigning.
                this.questionList = carVariantStringList
                canOpen = false
            }
        )

        //third question
        layoutList.add(
            PreBookColourQuestion().apply {
                this.questionList = carColourStringList
                canOpen = false
            }
        )


        //fourth question
        accessoryLayout = PreBookAccessoryQuestion(
            title = "Accessories",
            accessoryList = accessoryLayoutList
        )
        // Row 3 is also kept in accessoryLayout.
        layoutList.add(
            accessoryLayout!!
        )




        //fifth question
        layoutList.add(PreBookTestDriveQuestion(question = "Test Drive"))


        //sixth question
        layoutList.add(PreBookTotalSellingPriceQuestion().apply {
            price = 0.00
        })


        //open the first question by default
        SurveyInterestImageQuestionCollapsed.selectedAnswers.add(SurveyInterestImageQuestionCollapsed(questionList.first().modelName!!, true))
        // append = true adds the six rows to the adapter's data.
        adapter!!.setData(layoutList, append = true)
        // Works only because selectedAnswers was seeded just above with the first model.
        // questionList.first() throws if no model passed the dealer filter.
        adapter!!.onItemClickListener(layoutList.first() as SurveyInterestImageQuestion, 0, "edit")
    }


    // Assigned in setupRecyclerView and kept at index 3 of layoutList.
    var accessoryLayout: PreBookAccessoryQuestion? = null
    // Writes the answers into preBookingRequest and copies the current total only when all
    // required answers are present. Otherwise it just disables Next and leaves earlier values in
    // place.
    fun verifyCompulsoryComponents(){
        if(checkIfAllFilled()){
            mainActivity.preBookingRequest.apply {
                interestedModel = mainActivity.step3Q1Answer
                variant 		= mainActivity.step3Q2Answer
                colour 			= mainActivity.step3Q3Answer

                testDrive 		= mainActivity.testDriveEnabled
            }

            // The total copied here includes the base price plus selected accessories at this
            // moment.
            mainActivity.totalSellingPrice = (layoutList[5] as PreBookTotalSellingPriceQuestion).price
            mainActivity.toggleNextButton(true)


        } else{
            mainActivity.toggleNextButton(false)
        }

    }

    // Two chained requests. The first, for the first vehicle record, supplies price, colours and
    // accessories; the second, for the last record, supplies whiteSellingPrice and fills anything
    // the first left empty. Loading is hidden when the second returns, whatever its result.
    internal fun getVehicleColoursFromServer(){
        showLoading("Getting Colour and accessories...")
        // Cleared up front so a failed fetch doesn't show the previous variant's options.
        carColourList.clear()
        accessoryLayoutList.clear()

        // Reset so the second request can tell whether the first one set a price.
        sellingPrice = 0.0

        mainActivity.preBookingVM.getPreBookVehicleDetails(
            requireContext(),
            mainActivity.selectedVehicle.first().modelTypeCode!!,
            mainActivity.selectedDealer!!.dealerCode!!,
            mainActivity.selectedVehicle.first().modelGroupId!!,
            mainActivity.selectedVehicle.first().onlineModelTypeGroup!!
        ) { isSuccess, message, data ->
            if(isSuccess){
                data?.apply {
                    if(sellingPrice.isNullOrEmpty().not()){
                        setLocationText(priceListCode!!)
                        this@PreBookingStep3Fragment.sellingPrice = this.sellingPrice?.toDouble() ?: 0.0
                    }

                    // Colours and accessories are copied only when the colour list is non-empty,
                    // and accessory!! then requires accessories to be present.
                    if(this.color.isNullOrEmpty().not()){
                        carColourList.addAll(this.color!!)
                        accessoryLayoutList.addAll(this.accessory!!)

                        //string list
                        carColourStringList.clear()
                        carColourList.forEach {
                            if(it.colorDesc.isNullOrEmpty().not()){
                                // Blank descriptions are skipped, so this list can be shorter than
                                // carColourList.
                                carColourStringList.add(it.colorDesc!!.toLowerCase().capitalize())
                            }
                        }
                    }

                }
            }

            //get white selling price
            mainActivity.preBookingVM.getPreBookVehicleDetails(
                requireContext(),
                mainActivity.selectedVehicle.last().modelTypeCode!!,
                mainActivity.selectedDealer!!.dealerCode!!,
                mainActivity.selectedVehicle.last().modelGroupId!!,
                mainActivity.selectedVehicle.last().onlineModelTypeGroup!!
            ) { isSuccess, message, data ->
                hideLoading()


                if(isSuccess){
                    data?.apply {
                        if(sellingPrice.isNullOrEmpty().not()){
                            // With a single matching vehicle, both requests target the same record
                            // and both prices come out equal.
                            whiteSellingPrice = this.sellingPrice?.toDouble() ?: 0.0
                            // Falls back to this price only when the first request left
                            // sellingPrice at 0.0.
                            if(this@PreBookingStep3Fragment.sellingPrice == 0.0){
                                setLocationText(priceListCode!!)
                                this@PreBookingStep3Fragment.sellingPrice = this.sellingPrice?.toDouble() ?: 0.0
                            }
                        }

                        if(this.color.isNullOrEmpty().not()){
                            // Filled only when empty, so data from the first request wins.
                            if(carColourList.isEmpty()){
                                carColourList.addAll(this.color!!)

                                //string list
                                carColourStringList.clear()
                                carColourList.forEach {
                                    if(it.colorDesc.isNullOrEmpty().not()){
                                        carColourStringList.add(it.colorDesc!!.toLowerCase().capitalize())
                                    }
                                }
                            }

                            if(accessoryLayoutList.isEmpty()){
                                accessoryLayoutList.addAll(this.accessory!!)
                            }
                        }

                    }
                }

                // Continues if either list has data, and shows the error only when both are empty.
                if(carColourList.isEmpty() && accessoryLayoutList.isEmpty()) {
                    toast("Error getting colour and accessories.")
                }
                else{
                    resetUIAfterColourFetched()
                }

            }

        }
    }

    internal fun setLocationText(priceListCode: String){
        // Maps four known price list codes to an area label on the total row. Any other code
        // leaves the previous label unchanged.
        when(priceListCode){
            "EMC"  -> (layoutList[5] as PreBookTotalSellingPriceQuestion).locationArea = "Sabah & Sarawak"
            "LBC"  -> (layoutList[5] as PreBookTotalSellingPriceQuestion).locationArea = "Labuan"
            "PMC" -> (layoutList[5] as PreBookTotalSellingPriceQuestion).locationArea  = "Penisular Malaysia"
            "LKWC"  -> (layoutList[5] as PreBookTotalSellingPriceQuestion).locationArea = "Langkawi"

        }
    }

    internal fun resetUIAfterColourFetched(){
        hideLoading()
        // The first fetched colour becomes the default selection and answer.
        mainActivity.selectedColour = carColourList.first()



        // Clearing accessories here also drops picks made under the previous variant.
        mainActivity.step3Q3Answer = carColourList.first().colorDesc!!
        // A new variant drops earlier accessory picks. The total then restarts at the price
        // for the default colour.
        mainActivity.selectedAccessories.clear()


        (layoutList[2] as PreBookColourQuestion).canOpen = true
        (layoutList[2] as PreBookColourQuestion).selectedAnswer = carColourList.first().colorDesc!!

        (layoutList[3] as PreBookAccessoryQuestion).accessoryList = accessoryLayoutList
        (layoutList[3] as PreBookAccessoryQuestion).currentStatus = 0
        (layoutList[3] as PreBookAccessoryQuestion).canOpen = true

        (layoutList[5] as PreBookTotalSellingPriceQuestion).price = if(mainActivity.step3Q3Answer.toLowerCase().contains("white")) whiteSellingPrice else sellingPrice
        // Rebinds only the rows whose data changed; the test drive row keeps its state.
        adapter!!.notifyItemChanged(1)
        adapter!!.notifyItemChanged(2)
        adapter!!.notifyItemChanged(3)
        adapter!!.notifyItemChanged(5)

        // Filling the colour answer can complete the required set and enable Next.
        verifyCompulsoryComponents()


        // From now on, edits on every row auto-advance to the following row.
        isFirstEnter = false
    }

    private fun checkIfAllFilled(): Boolean{
        // Comparing against three trues is the same as requiring model, variant and colour answers
        // all to be non-empty.
        val checkList = arrayListOf(true, true, true)
        val compareList = arrayListOf<Boolean>().apply {
            add(mainActivity.step3Q1Answer.isNotEmpty())
            add(mainActivity.step3Q2Answer.isNotEmpty())
            add(mainActivity.step3Q3Answer.isNotEmpty())
        }

        return checkList == compareList
    }




    // Used by long clicks to bring the pressed row into view.
    internal fun scrollToRecyclerViewItem(pos: Int){
        pre_booking_step_3_rv.smoothScrollToPosition(pos)
    }

}
