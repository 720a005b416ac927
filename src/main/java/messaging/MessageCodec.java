/*
 * Turns a tree of values into bytes and back, writing each value as one unsigned type byte
 * followed by its payload. Lists and maps are written as a count, then their elements or their
 * key-value pairs in iteration order. Subclasses override writeValue and readValueOfType to add
 * types, and fall back to these methods for everything else. IO errors become
 * IllegalStateException when encoding and IllegalArgumentException when decoding; an unknown type
 * byte also throws IllegalArgumentException.
 */
package messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Encodes messages as a type byte and the value; subclasses add types from 128 on. */
public class MessageCodec {

    public ByteBuffer encodeMessage(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeValue(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Copying the remaining bytes moves the buffer's position to its limit.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            // Only one top-level value is read, and any trailing bytes are ignored.
            return readValueOfType(in.readUnsignedByte(), in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Message corrupted", e);
        }
    }

    protected void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof Integer) {
            out.writeByte(3);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(4);
            out.writeLong((Long) value);
        } else if (value instanceof String) {
            out.writeByte(7);
            // writeUTF uses modified UTF-8 with a two-byte length, so a string that encodes to
            // more than 65535 bytes throws, which surfaces here as IllegalStateException.
            out.writeUTF((String) value);
        } else if (value instanceof List list) {
            out.writeByte(12);
            out.writeInt(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map map) {
            out.writeByte(13);
            out.writeInt(map.size());
            // Each entry writes its key, then its value: {"a": 1} becomes 13, a count of 1, then 7
            // with "a", then 3 with 1.
            for (Object entry : map.entrySet()) {
                writeValue(out, ((Map.Entry) entry).getKey());
                writeValue(out, ((Map.Entry) entry).getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    protected Object readValueOfType(int type, DataInputStream in) throws IOException {
        switch (type) {
            case 0:
                return null;
            case 3:
                return in.readInt();
            case 4:
                return in.readLong();
            case 7:
                return in.readUTF();
            case 12:
            // Lists and maps share one loop; both collections are created, but only the one
            // matching the type is filled and returned. Each map step reads a key and then a
            // value.
            case 13: {
                ArrayList list = new ArrayList();
                LinkedHashMap map = new LinkedHashMap();
                // A count of zero or a negative count gives an empty collection.
                for (int i = in.readInt(); i > 0; i--) {
                    Object item = readValueOfType(in.readUnsignedByte(), in);
                    if (type == 12) {
                        list.add(item);
                    } else {
                        map.put(item, readValueOfType(in.readUnsignedByte(), in));
                    }
                }
                return type == 12 ? list : map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
