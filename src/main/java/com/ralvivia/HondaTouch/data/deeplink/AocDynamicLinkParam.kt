/*
 * Holds a link's chassis number, identity number and type, all reassignable after construction.
 */
package com.ralvivia.HondaTouch.data.deeplink

class AocDynamicLinkParam(chassisNo: String?, identityNo: String?, type: AocDynamicLinkType) {
    var chassisNo = chassisNo
    var identityNo = identityNo
    var type = type
}
