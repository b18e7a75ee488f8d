package api

/** play-services-basement's ApiException. */
typealias ApiError = com.google.android.gms.common.api.ApiException
