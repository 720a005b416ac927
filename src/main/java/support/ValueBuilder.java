/*
 * Collects header name-value pairs into a multimap under their canonical names, and builds
 * RtspHeaders that share that map. One constructor pre-fills CSeq, User-Agent and, when a session
 * exists, Session.
 */
package support;

import collect.FixedList;
import collect.MultiValueMap;
import java.util.List;
import rtsp.RtspHeaders;

/** Builds RTSP headers; also an OPTIONS response's supported methods. */
public final class ValueBuilder {

    public final MultiValueMap values = new MultiValueMap();
    public FixedList supportedMethods;
    public int kind;

    public ValueBuilder(int kind) {
        this.kind = kind;
    }

    public ValueBuilder(FixedList supportedMethods) {
        this.supportedMethods = supportedMethods;
    }

    public ValueBuilder(int cseq, String userAgent, String sessionId) {
        // These headers go in first, in this order, so every request built here starts with CSeq
        // and then User-Agent.
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public ValueBuilder add(String name, String value) {
        // Both name and value are trimmed, so the line "CSeq: 5" read by addAll is stored as
        // CSeq=5.
        values.put(RtspHeaders.canonicalName(name.trim()), value.trim());
        return this;
    }

    public ValueBuilder addAll(List lines) {
        for (Object line : lines) {
            // Each line is split at the first colon only, so a value such as a URL keeps its own
            // colons. A line with no colon throws ArrayIndexOutOfBoundsException.
            String[] parts = ((String) line).split(":", 2);
            add(parts[0], parts[1]);
        }
        return this;
    }

    public RtspHeaders build() {
        // The headers use this builder's map, so later adds show up in them.
        return new RtspHeaders(this);
    }
}
