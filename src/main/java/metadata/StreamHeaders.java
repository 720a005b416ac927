package metadata;

/** Headers read from a stream. */
public class StreamHeaders {
}
