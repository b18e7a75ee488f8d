// Stand-in for play-services-measurement's script interpreter (not served): n_2 a value, q_2 a
// call by name with its arguments, s_2 a named function, F_2 one of its names, C_2 a scope
// factory, G1_2 the scope check.
package com.google.android.gms.internal.measurement

import dao.Scope

interface n_2

class q_2(@JvmField val r: String, @JvmField val s: List<n_2>) : n_2

class F_2(private val name: String) {
    override fun toString() = name
}

abstract class s_2 {
    @JvmField val a: Any = ArrayList<F_2>()
    abstract fun b(name: String, scope: Scope, args: List<n_2>): n_2
}

interface C_2 {
    fun e(value: n_2): Scope
}

object G1_2 {
    @JvmStatic
    fun g(scope: Scope?) = requireNotNull(scope)
}
