// Stand-in for play-services-measurement's Gservices cache (not served): F1_2 the cache, H1_2 its
// content Uri, J1_2 the observer that marks it stale, K1_2 a failed query, o2_2 the queries.
package com.google.android.gms.internal.measurement

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean

class F1_2 {
    @JvmField var a = false
    @JvmField var b: Any? = null
    @JvmField var c: Any = AtomicBoolean()
    @JvmField var d: Any? = null
    @JvmField var e: Any = HashMap<String, Any?>()
    @JvmField var f: Any = HashMap<String, Any?>()
    @JvmField var g: Any = HashMap<String, Any?>()
    @JvmField var h: Any = HashMap<String, Any?>()
    @JvmField var i: Any = arrayOf<String>()

    companion object {
        @JvmField val a = F1_2()
    }
}

object H1_2 {
    @JvmField val a: Uri = Uri.parse("content://com.google.android.gsf.gservices")
}

class J1_2(kind: Int, private val cache: F1_2) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        (cache.c as AtomicBoolean).set(true)
    }
}

class K1_2 : Exception()

class o2_2(val kind: Int) {
    companion object {
        @JvmStatic
        fun c(resolver: ContentResolver, key: String): String? =
            (resolver.query(H1_2.a, null, null, arrayOf(key), null) ?: throw K1_2())
                .use { if (it.moveToFirst()) it.getString(1) else null }

        @JvmStatic
        fun d(resolver: ContentResolver, prefixes: Array<String>, kind: o2_2): Any {
            val map = HashMap<String, String?>()
            (resolver.query(Uri.withAppendedPath(H1_2.a, "prefix"), null, null, prefixes, null) ?: throw K1_2())
                .use { while (it.moveToNext()) map[it.getString(0)] = it.getString(1) }
            return map
        }
    }
}
