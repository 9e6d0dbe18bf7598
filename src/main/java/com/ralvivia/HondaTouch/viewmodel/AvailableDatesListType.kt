/*
 * Gives Gson the runtime generic type List<DealerAvailableDate> for deserializing JSON arrays.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.google.gson.reflect.TypeToken
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate

class AvailableDatesListType: TypeToken<List<DealerAvailableDate>>()
