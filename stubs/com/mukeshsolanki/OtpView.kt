// Stand-in for com.mukeshsolanki.OtpView (the OTP box view of an outside library that no
// registry reached here serves). A plain numeric edit box of four digits: the callers only use
// the EditText members (getText, setText, requestFocus, addTextChangedListener).
package com.mukeshsolanki

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(4))
    }
}
