/*
 * Handles the reply to a tile request. A one-item list whose item is not null becomes the
 * controller's tile, and every other shape is logged as a warning under the TileProviderController
 * tag.
 */
package replies;

import channels.Reply;
import java.util.List;
import maps.TileProviderController;

/** Takes the tile of a `getTileOverlayTile` reply; logs an error or a missing reply. */
public final class ReplyCallback implements Reply {

    public final TileProviderController controller;
    public final int kind;
    public final String channelName;

    public ReplyCallback(TileProviderController controller, int kind, String channelName) {
        this.controller = controller;
        this.kind = kind;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        String problem;
        // Anything that is not a list, null included, is reported as a failed connection on the
        // stored channel name.
        if (!(reply instanceof List list)) {
            problem = "Unable to establish connection on channel: '" + channelName + "'.";
        } else if (list.size() > 1) {
            problem = "Error " + reply;
        } else if (list.get(0) == null) {
            problem = "Null tile";
        } else {
            // Only this branch returns early, so only a real tile skips the warning.
            controller.tile = list.get(0);
            return;
        }
        util.Guard.logWarning("TileProviderController", problem, null);
    }
}
