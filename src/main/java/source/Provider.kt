package source

/** What a kind-20 holder keeps. */
interface Provider
