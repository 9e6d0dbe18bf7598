/*
 * Picks the dashboard's weather icon, background, greeting and text colour from the device's
 * current hour.
 */
package com.ralvivia.HondaTouch.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.WeatherData
import java.util.Calendar

class DashboardViewModel : ViewModel() {
    fun getWeatherAndGreeting(): WeatherData {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hours 6–11 give morning and 12–17 give afternoon; every other hour, such as 5 or 20,
        // falls to evening, the only case that uses white text.
        return when (hour) {
            in 6..11 -> WeatherData(R.drawable.icon_weather_morning, R.drawable.vect_background_morning_state, "Good Morning", R.color.textInputColor)
            in 12..17 -> WeatherData(R.drawable.icon_weather_afternoon, R.drawable.vect_background_afternoon_state, "Good Afternoon", R.color.textInputColor)
            else -> WeatherData(R.drawable.icon_weather_evening, R.drawable.vect_background_evening_state, "Good Evening", R.color.white)
        }
    }
}
