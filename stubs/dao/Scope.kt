// Stand-in for play-services-measurement's interpreter scope (not served): names defined in a
// child scope shadow its parent's.
package dao

import com.google.android.gms.internal.measurement.n_2

class Scope(private val parent: Scope? = null) {
    private val values = HashMap<String?, n_2>()

    fun child() = Scope(this)

    fun define(name: String?, value: n_2) {
        values[name] = value
    }
}
