package h2;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * datatransport's TransportFactory over a real factory: a(name, encoding, transformer) gives the
 * named transport, whose m schedules one event.
 */
public final class q_2 implements e2.e_2 {
    private final TransportFactory factory;
    private final Transport<Object> transport;

    public q_2(TransportFactory factory) {
        this(factory, null);
    }

    private q_2(TransportFactory factory, Transport<Object> transport) {
        this.factory = factory;
        this.transport = transport;
    }

    public q_2 a(String name, e2.b_2 encoding, B7.a_2 transformer) {
        return new q_2(factory, factory.getTransport(name, Object.class, encoding.encoding, transformer));
    }

    public void m(e2.a_2 event, TransportScheduleCallback callback) {
        transport.schedule(Event.ofData(event.payload), callback);
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> type, com.google.android.datatransport.Transformer<T, byte[]> transformer) {
        return factory.getTransport(name, type, transformer);
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> type, com.google.android.datatransport.Encoding encoding, com.google.android.datatransport.Transformer<T, byte[]> transformer) {
        return factory.getTransport(name, type, encoding, transformer);
    }
}
