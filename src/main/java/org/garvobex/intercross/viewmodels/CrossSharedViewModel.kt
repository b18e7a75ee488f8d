package org.garvobex.intercross.viewmodels

import androidx.lifecycle.I_2
import androidx.lifecycle.ViewModel

/**
 * The cross being made, shared by the activity's screens: the female, male and cross codes that
 * scans fill in. femaleLive is the female code as a single scan hands it back.
 */
class CrossSharedViewModel : ViewModel() {
    private val female = I_2()
    private val male = I_2()
    private val cross = I_2()
    val femaleLive = lazy { female }

    fun femaleSlot() = female
    fun maleSlot() = male
    fun crossSlot() = cross
}
