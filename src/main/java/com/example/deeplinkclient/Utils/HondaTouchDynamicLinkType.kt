/*
 * Each path becomes the first path segment of the generated deep link.
 */
package com.example.deeplinkclient.Utils

enum class HondaTouchDynamicLinkType (val path: String){
     SERVICE_HISTORY("serviceHistory"),
     APPOINTMENTS("appointments"),
     CONTACT_US("contactUs"),
}
