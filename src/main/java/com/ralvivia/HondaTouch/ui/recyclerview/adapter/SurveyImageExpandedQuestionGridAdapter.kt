/*
 * Builds grid cells for a list of car models in an image survey question, each showing a model
 * name and its image. A cell is highlighted when its model name matches any entry in
 * SurveyInterestImageQuestionCollapsed.selectedAnswers, which is shared state read on every
 * getView call.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.HondaModelGrid
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestionCollapsed
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.loadImageWithGlide
import com.ralvotro.nuicore.util.match

class SurveyImageExpandedQuestionGridAdapter(val imageQuestion: Context, val carList: List<HondaModelGrid>) : BaseAdapter() {
    override fun getCount(): Int = carList.size

    override fun getItem(position: Int): Any = carList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates with the context given to the constructor and never reuses convertView.
        val view = View.inflate(imageQuestion, R.layout.listitem_survey_interest_image_question_selection, null)
        val carModel = view.findViewById<AppTextView>(R.id.expanded_image_question_car_model)
        val sktCard = view.findViewById<CardView>(R.id.image_question_selection_skeleton)
        val carImageModel = view.findViewById<ImageView>(R.id.imgModel)

        val carListItem = carList[position]

        // If selectedAnswers is empty the loop body never runs and neither background is set. For
        // selected [A, B] and item B, the first pass sets the ripple and the second replaces it
        // with the gradient; for item C the ripple is set twice.
        for(carSelectedListItem in SurveyInterestImageQuestionCollapsed.selectedAnswers){
            // Every item must have a non-null carModel; the !! throws otherwise.
            if(carListItem.carModel!!.modelName.match(carSelectedListItem.modelName)){
                sktCard.background = NUIRippleUtil.getGradientDrawable(Color.parseColor("#CC3333"), Color.parseColor("#E63B50"), 70.0f, 0, GradientDrawable.Orientation.BR_TL)
                carModel.setTextColor(Color.WHITE)
                // Stops so later non-matching answers cannot overwrite the highlight with the
                // ripple background.
                break
            } else {
                sktCard.background = NUIRippleUtil.getRippleButtonDrawable(
                    view.context,
                    ContextCompat.getColor(
                        view.context,
                        R.color.backgroundLight
                    ),
                    ContextCompat.getColor(view.context, R.color.grayLineColor),
                    70.0f
                )
            }
        }

        carModel.text = carListItem.carModel!!.modelName
        loadImageWithGlide(carListItem.carModel!!.modelUrl, carImageModel)

        return view
    }
}
