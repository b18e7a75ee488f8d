package a0;

import B6.e0_2;

/**
 * DataStore's update message: {@code b} is its acknowledgement.
 */
public final class l_2 implements m_2 {

    public final e0_2 b;

    public l_2(e0_2 ack) {
        this.b = ack;
    }
}
