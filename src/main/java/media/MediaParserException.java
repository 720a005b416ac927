package media;

import java.io.IOException;

/** A message or stream that could not be parsed. */
public class MediaParserException extends IOException {

    public MediaParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** An exception for a malformed message. */
    public static MediaParserException createForMalformedMessage(String message, Throwable cause) {
        return new MediaParserException(message, cause);
    }
}
