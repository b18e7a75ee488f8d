package androidx.lifecycle

/** lifecycle's MutableLiveData: d = getValue, i = setValue, k = postValue. */
class I_2 : MutableLiveData<Any?>() {
    fun d(): Any? = value
    fun i(v: Any?) = setValue(v)
    fun k(v: Any?) = postValue(v)
}
