// Stand-in for play-services-measurement's script interpreter (not served): InterpreterValue a
// value, FunctionCall a call by name with its arguments, InterpreterFunction a named function,
// FunctionName one of its names, ScopeBinder a scope factory, ScopeChecks the scope check.
package com.google.android.gms.internal.measurement

interface InterpreterValue

class FunctionCall(@JvmField val name: String, @JvmField val args: List<InterpreterValue>) : InterpreterValue

class FunctionName(private val name: String) {
    override fun toString() = name
}

abstract class InterpreterFunction {
    @JvmField val names: Any = ArrayList<FunctionName>()
    abstract fun call(name: String, scope: Scope, args: List<InterpreterValue>): InterpreterValue
}

interface ScopeBinder {
    fun bind(value: InterpreterValue): Scope
}

object ScopeChecks {
    @JvmStatic
    fun checkScope(scope: Scope?) = requireNotNull(scope)
}
