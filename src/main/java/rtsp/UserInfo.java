package rtsp;

/** The user name and password of an RTSP URI. */
public final class UserInfo {

    public final String username;
    public final String password;

    /**
     * The password may be empty, and a URI without a colon yields no UserInfo.
     */
    public UserInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
