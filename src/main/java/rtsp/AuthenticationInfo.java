/*
 * Turns a parsed server challenge and the user's credentials into an Authorization header value.
 * Scheme 1 sends Basic, and any other scheme value gets the Digest form built with MD5.
 */
package rtsp;

import android.net.Uri;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** A server's authentication challenge: scheme 1 Basic, 2 Digest. */
public final class AuthenticationInfo {

    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public AuthenticationInfo(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    public String getAuthorizationHeaderValue(UserInfo user, Uri uri, int method) {
        if (scheme == 1) {
            byte[] credentials = (user.username + ":" + user.password).getBytes(StandardCharsets.UTF_8);
            // Example: user u with password p gives "Basic dTpw".
            return "Basic " + Base64.getEncoder().encodeToString(credentials);
        }
        // The Digest response is MD5(HA1:nonce:HA2), where HA1 = MD5(user:realm:password) and HA2
        // = MD5(method name:uri), each written as lowercase hex.
        String ha1 = md5Hex(user.username + ":" + realm + ":" + user.password);
        String ha2 = md5Hex(MessageUtil.methodName(method) + ":" + uri);
        String value = util.Platform.format("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
            user.username, realm, nonce, uri, md5Hex(ha1 + ":" + nonce + ":" + ha2));
        // The opaque value is echoed only when the challenge carried one.
        return opaque == null ? value : value + ", opaque=\"" + opaque + "\"";
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x left-pads with zeros, so a digest with
            // small leading bytes still gives exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this is rethrown unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
