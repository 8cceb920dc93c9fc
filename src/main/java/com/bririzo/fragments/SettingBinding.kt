package com.bririzo.fragments

import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding

/** Binding of fragment_settings. */
class SettingBinding(
    @JvmField val mainContainer: RelativeLayout,
    @JvmField val btnSaveSettings: AppCompatButton,
    @JvmField val radioEnglish: AppCompatRadioButton,
    @JvmField val radioGroup: RadioGroup,
    @JvmField val radioHindi: AppCompatRadioButton,
    @JvmField val switchGameNotification: SwitchCompat,
    @JvmField val switchMainNotification: SwitchCompat,
    @JvmField val txtAppVersion: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = mainContainer
}
