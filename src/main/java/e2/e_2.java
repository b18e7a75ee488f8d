package e2;

import com.google.android.datatransport.TransportFactory;

/** datatransport's TransportFactory. */
public interface e_2 extends TransportFactory {
}
