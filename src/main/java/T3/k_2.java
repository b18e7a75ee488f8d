package T3;

import com.google.firebase.concurrent.UiExecutor;

/** firebase-common's UiExecutor. */
public final class k_2 {
    public static final UiExecutor INSTANCE = UiExecutor.INSTANCE;
}
