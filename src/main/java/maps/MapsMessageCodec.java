/*
 * Extends the base codec with tile points, written as type byte 128 followed by x and y as
 * big-endian ints and read back in that order. Other values and types fall through to the base
 * codec.
 */
package maps;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import messaging.MessageCodec;

/** The maps API's codec: a `TilePoint` is type 128. */
public final class MapsMessageCodec extends MessageCodec {

    public static final MapsMessageCodec INSTANCE = new MapsMessageCodec();

    @Override
    protected void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value instanceof TilePoint) {
            out.writeByte(128);
            out.writeInt(((TilePoint) value).x);
            out.writeInt(((TilePoint) value).y);
        } else {
            super.writeValue(out, value);
        }
    }

    @Override
    protected Object readValueOfType(int type, DataInputStream in) throws IOException {
        // Java evaluates arguments left to right, so the first int read becomes x.
        return type == 128 ? new TilePoint(in.readInt(), in.readInt()) : super.readValueOfType(type, in);
    }
}
