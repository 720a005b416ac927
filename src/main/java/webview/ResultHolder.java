/*
 * A mutable slot that a ReplyForwarder fills with a reply.
 */
package webview;

/** Holds a reply. */
public final class ResultHolder {

    public final int kind;
    public Object result;

    public ResultHolder(int kind) {
        this.kind = kind;
    }
}
