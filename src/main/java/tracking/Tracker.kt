package tracking

/** What a kind-4 holder tracks. */
interface Tracker
