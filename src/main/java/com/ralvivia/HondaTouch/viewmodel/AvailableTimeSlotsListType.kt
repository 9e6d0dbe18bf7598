/*
 * Lets Gson keep the erased generic type List<DealerAvailableTime> when deserializing a JSON
 * array.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.google.gson.reflect.TypeToken
import com.ralvivia.HondaTouch.web.response.DealerAvailableTime

class AvailableTimeSlotsListType: TypeToken<List<DealerAvailableTime>>()
