/*
 * Adds nothing to AbstractApiError beyond result codes for attach-card failures on the card number
 * or the registration code.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.quavilor.refreshingrewards.network.api.AbstractApiError

class EditAccountResponse : AbstractApiError(){
    companion object {
        const val RESULT_ATTACH_CARD_INVALID_CARD_NUMBER = "attach_combine.invalid_card"
        const val RESULT_ATTACH_CARD_INVALID_REG_CODE = "attach_card.invalid_reg_code"

    }
}
