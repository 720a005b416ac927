/*
 * A reply handler that stores whatever reply arrives, null included, in the holder's result,
 * replacing any earlier one.
 */
package webview;

import channels.Reply;

/** Stores a reply in a `ResultHolder`. */
public final class ReplyForwarder implements Reply {

    public final ResultHolder holder;
    public final int kind;

    public ReplyForwarder(ResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        holder.result = reply;
    }
}
