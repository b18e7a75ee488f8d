package errors;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** transport-runtime's LogEventDropped.Reason (its spelling kept). */
public enum ErrorCode {
    INVALID_PAYLOD(LogEventDropped.Reason.INVALID_PAYLOD);

    public final LogEventDropped.Reason reason;

    ErrorCode(LogEventDropped.Reason reason) {
        this.reason = reason;
    }
}
