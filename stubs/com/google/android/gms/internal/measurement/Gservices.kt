// Stand-in for play-services-measurement's Gservices cache (not served): GservicesCache the cache,
// Gservices its content Uri, GservicesObserver the observer that marks it stale,
// GservicesQueryException a failed query, GservicesQueries the queries.
package com.google.android.gms.internal.measurement

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean

class GservicesCache {
    @JvmField var preloaded = false
    @JvmField var versionToken: Any? = null
    @JvmField var invalidateCache: Any = AtomicBoolean()
    @JvmField var values: Any? = null
    @JvmField var booleanCache: Any = HashMap<String, Any?>()
    @JvmField var intCache: Any = HashMap<String, Any?>()
    @JvmField var longCache: Any = HashMap<String, Any?>()
    @JvmField var floatCache: Any = HashMap<String, Any?>()
    @JvmField var preloadedPrefixes: Any = arrayOf<String>()

    companion object {
        @JvmField val instance = GservicesCache()
    }
}

object Gservices {
    @JvmField val CONTENT_URI: Uri = Uri.parse("content://com.google.android.gsf.gservices")
}

class GservicesObserver(kind: Int, private val cache: GservicesCache) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        (cache.invalidateCache as AtomicBoolean).set(true)
    }
}

class GservicesQueryException : Exception()

class GservicesQueries(val kind: Int) {
    companion object {
        @JvmStatic
        fun getString(resolver: ContentResolver, key: String): String? =
            (resolver.query(Gservices.CONTENT_URI, null, null, arrayOf(key), null) ?: throw GservicesQueryException())
                .use { if (it.moveToFirst()) it.getString(1) else null }

        @JvmStatic
        fun getStringsByPrefix(resolver: ContentResolver, prefixes: Array<String>, kind: GservicesQueries): Any {
            val map = HashMap<String, String?>()
            (resolver.query(Uri.withAppendedPath(Gservices.CONTENT_URI, "prefix"), null, null, prefixes, null) ?: throw GservicesQueryException())
                .use { while (it.moveToNext()) map[it.getString(0)] = it.getString(1) }
            return map
        }
    }
}
