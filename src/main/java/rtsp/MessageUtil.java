/*
 * Holds static helpers for RTSP text. They cover method numbers and names, the Public header, user
 * info in URIs, and the Session and WWW-Authenticate headers. METHODS maps each number to its
 * name, and slot 0 is null so that numbering starts at 1.
 */
package rtsp;

import android.net.Uri;
import collect.FixedList;
import collect.ListBuilder;
import collect.RegularFixedList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import media.MediaParserException;

/** Parts of RTSP messages. Methods are numbered 1 ANNOUNCE to 12 TEARDOWN. */
public final class MessageUtil {

    public static final String LINE_BREAK = "\r\n";
    /**
     * Group 1 is the numeric status code and group 2 is the reason phrase, for example "RTSP/1.0
     * 401 U".
     */
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /**
     * Group 1 is the method name and group 2 is the request URI, for example "GET_PARAMETER *
     * RTSP/1.0".
     */
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (\\S+) RTSP/1\\.0");

    private static final String[] METHODS = {null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
        "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    /**
     * Group 1 is the session id and group 2 is the optional timeout in seconds. At most one space
     * may follow the semicolon.
     */
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern BASIC = Pattern.compile("Basic realm=\"([^\"]*)\"");
    /**
     * Realm must come before nonce, and opaque is optional. Because matches() needs the whole
     * value, any other parameter makes the match fail.
     */
    private static final Pattern DIGEST =
        Pattern.compile("Digest realm=\"([^\"]*)\",\\s?nonce=\"([^\"]*)\"(?:,\\s?opaque=\"([^\"]*)\")?");

    public static String methodName(int method) {
        // There is no range check: 0 gives null, and numbers outside 0 to 12 throw
        // ArrayIndexOutOfBoundsException.
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        // indexOf gives -1 for an unknown name and 0 for null, because slot 0 is null, so the test
        // below rejects both.
        int method = Arrays.asList(METHODS).indexOf(name);
        if (method < 1) {
            throw new IllegalArgumentException(name);
        }
        return method;
    }

    public static RegularFixedList parsePublicHeader(String header) {
        if (header == null) {
            // A missing header yields an empty list, not null.
            return FixedList.empty();
        }
        ListBuilder methods = new ListBuilder();
        for (String name : header.split(",")) {
            // Names are trimmed, so "OPTIONS, DESCRIBE" gives [4, 2]. Any unknown name throws
            // IllegalArgumentException.
            methods.add(parseMethod(name.trim()));
        }
        return methods.build();
    }

    public static Uri removeUserInfo(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
        return uri.buildUpon().encodedAuthority(authority).build();
    }

    public static UserInfo parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        // User info without a colon yields null, so a bare user name gives no credentials.
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        // Split limit 2 keeps later colons in the password, so u:p:q gives user u and password
        // p:q.
        String[] parts = userInfo.split(":", 2);
        return new UserInfo(parts[0], parts[1]);
    }

    public static SessionHeader parseSessionHeader(String value) throws MediaParserException {
        Matcher matcher = SESSION.matcher(value);
        if (!matcher.matches()) {
            throw MediaParserException.createForMalformedMessage(value, null);
        }
        String timeout = matcher.group(2);
        // The timeout is read in seconds and stored in ms, so abc;timeout=30 gives 30000. Without
        // a timeout the value is 60000.
        return new SessionHeader(matcher.group(1), timeout == null ? 60_000 : Long.parseLong(timeout) * 1000);
    }

    public static AuthenticationInfo parseWwwAuthenticate(String value) throws MediaParserException {
        Matcher digest = DIGEST.matcher(value);
        // Digest is tried first and Basic second. A value matching neither, such as a Digest
        // challenge with extra parameters, throws.
        if (digest.matches()) {
            return new AuthenticationInfo(2, digest.group(1), digest.group(2), digest.group(3));
        }
        Matcher basic = BASIC.matcher(value);
        if (basic.matches()) {
            // Basic has no nonce or opaque, so the nonce is left empty and opaque is null.
            return new AuthenticationInfo(1, basic.group(1), "", null);
        }
        throw MediaParserException.createForMalformedMessage(value, null);
    }
}
