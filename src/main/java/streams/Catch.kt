package streams

/**
 * kotlinx's catch (its internal catchImpl): collects upstream into collector and returns what
 * upstream threw, or null. What collector itself throws is thrown on.
 */
suspend fun catchErrors(upstream: Stream, collector: StreamCollector): Throwable? {
    var downstream: Throwable? = null
    try {
        upstream.collect(StreamCollector {
            try {
                collector.emit(it)
            } catch (e: Throwable) {
                downstream = e
                throw e
            }
        })
    } catch (e: Throwable) {
        if (e === downstream) throw e
        return e
    }
    return null
}
