/*
 * Plain request body carrying a user's push provider token and device details.
 */
package com.braratra.istudio.ipush.web.request

class RegisterPushDeviceRequest(
    var userId:String,
    var providerDeviceToken:String,
    var deviceOs:String,
    var deviceModel:String
)
