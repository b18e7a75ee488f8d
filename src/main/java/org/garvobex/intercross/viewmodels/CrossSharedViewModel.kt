package org.garvobex.intercross.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The cross being made, shared by the activity's screens: the female, male and cross codes that
 * scans fill in. femaleLive is the female code as a single scan hands it back.
 */
class CrossSharedViewModel : ViewModel() {
    private val female = MutableLiveData<Any?>()
    private val male = MutableLiveData<Any?>()
    private val cross = MutableLiveData<Any?>()
    val femaleLive = lazy { female }

    fun femaleSlot() = female
    fun maleSlot() = male
    fun crossSlot() = cross
}
