package rtsp;

import java.util.ArrayList;
import java.util.HashMap;

/** A parsed SDP session description. */
public final class SessionDescription {

    /**
     * Session-level lines before the first m= line.
     */
    public final HashMap attributes = new HashMap();
    /**
     * One map per m= line, in order.
     */
    public final ArrayList media = new ArrayList();
}
