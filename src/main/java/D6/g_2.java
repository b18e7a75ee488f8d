package D6;

import kotlinx.coroutines.channels.ChannelResult;

/**
 * kotlinx ChannelResult.Failed under its shortened name.
 */
public class g_2 extends ChannelResult.Failed {
}
