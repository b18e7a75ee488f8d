// Stand-in for play-services-measurement's interpreter scope (not served): names defined in a
// child scope shadow its parent's.
package com.google.android.gms.internal.measurement

class Scope(private val parent: Scope? = null) {
    private val values = HashMap<String?, InterpreterValue>()

    fun child() = Scope(this)

    fun define(name: String?, value: InterpreterValue) {
        values[name] = value
    }
}
