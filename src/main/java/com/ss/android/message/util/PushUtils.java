/*
 * Logs push body failures and converts packet bodies between a string-keyed map and MessagePack
 * through EntityTemplate, an AbstractTemplate for Entity. Writing walks the map recursively and
 * picks a MessagePack type for each Java type; reading decodes a Value tree back into Java
 * objects. Keys end up as strings in both directions.
 */
package com.ss.android.message.util;

import android.util.Log;

import org.msgpack.MessageTypeException;
import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.unpacker.Unpacker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the push long connection: the body of a packet (a map from short keys to values) and
 * its MessagePack form.
 */
public class PushUtils {
    private static final String TAG = "PushUtils";

    /**
     * Failures are only logged at warning level under the PushUtils tag; nothing is rethrown.
     */
    public static void handleException(Throwable throwable) {
        Log.w(TAG, "push body", throwable);
    }

    /**
     * A packet body: keys are strings; values are numbers, booleans, strings or bytes, lists and
     * maps of them.
     */
    public static class Entity {
        public Map<String, Object> map = new HashMap<>();
    }

    /**
     * Writes an entity as a MessagePack map and reads it back: integers come back as Integer when
     * they fit in an int and as Long otherwise, floats as Double, strings and bytes as byte[].
     */
    public static class EntityTemplate extends AbstractTemplate<Entity> {
        @Override
        public void write(Packer packer, Entity entity, boolean required) throws IOException {
            // A null entity is written as nil only when the field is optional; a required field
            // rejects it.
            if (entity == null) {
                if (required) {
                    throw new MessageTypeException("Attempted to write null");
                }
                packer.writeNil();
                return;
            }
            writeObject(packer, entity.map);
        }

        @Override
        public Entity read(Unpacker unpacker, Entity to, boolean required) throws IOException {
            // trySkipNil consumes a nil, so an absent optional body reads as null. A required nil
            // falls through to readValue and fails the map check below.
            if (!required && unpacker.trySkipNil()) {
                return null;
            }
            // When a target entity is passed in, decoded entries are merged into its existing map:
            // equal keys are overwritten and other keys are kept.
            Entity entity = to != null ? to : new Entity();
            Value value = unpacker.readValue();
            if (!value.isMapValue()) {
                throw new MessageTypeException("push body is not a map");
            }
            for (Map.Entry<Value, Value> entry : value.asMapValue().entrySet()) {
                entity.map.put(keyOf(entry.getKey()), toObject(entry.getValue()));
            }
            return entity;
        }

        private static String keyOf(Value key) {
            // Raw keys are decoded as text; any other key type falls back to the text form of its
            // Value.
            return key.isRawValue() ? key.asRawValue().getString() : key.toString();
        }

        private static void writeObject(Packer packer, Object value) throws IOException {
            if (value == null) {
                packer.writeNil();
            } else if (value instanceof Boolean) {
                packer.write(((Boolean) value).booleanValue());
            } else if (value instanceof Float || value instanceof Double) {
                packer.write(((Number) value).doubleValue());
            } else if (value instanceof Number) {
                // All other numbers, such as Integer, Short or Long, go out as MessagePack
                // integers.
                packer.write(((Number) value).longValue());
            } else if (value instanceof String) {
                packer.write((String) value);
            } else if (value instanceof byte[]) {
                packer.write((byte[]) value);
            } else if (value instanceof List) {
                List<?> list = (List<?>) value;
                packer.writeArrayBegin(list.size());
                for (Object item : list) {
                    writeObject(packer, item);
                }
                packer.writeArrayEnd();
            } else if (value instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) value;
                packer.writeMapBegin(map.size());
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    // Keys are written through String.valueOf, so an Integer key 1 becomes "1" and
                    // a null key becomes the text "null".
                    packer.write(String.valueOf(entry.getKey()));
                    writeObject(packer, entry.getValue());
                }
                packer.writeMapEnd();
            } else {
                // Any other type, such as a Set or a char[], aborts the write with
                // MessageTypeException.
                throw new MessageTypeException("cannot write " + value.getClass().getName());
            }
        }

        private static Object toObject(Value value) {
            if (value.isNilValue()) {
                return null;
            } else if (value.isBooleanValue()) {
                return value.asBooleanValue().getBoolean();
            } else if (value.isIntegerValue()) {
                long number = value.asIntegerValue().getLong();
                // Example: 42 comes back as an Integer, while 3000000000 exceeds Integer.MAX_VALUE
                // (2147483647) and stays a Long.
                if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                    return (int) number;
                }
                return number;
            } else if (value.isFloatValue()) {
                return value.asFloatValue().getDouble();
            } else if (value.isRawValue()) {
                // Raw values stay byte arrays; keys are the only place where raw bytes are decoded
                // as text.
                return value.asRawValue().getByteArray();
            } else if (value.isArrayValue()) {
                List<Object> list = new ArrayList<>();
                for (Value item : value.asArrayValue()) {
                    list.add(toObject(item));
                }
                return list;
            } else {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<Value, Value> entry : value.asMapValue().entrySet()) {
                    map.put(keyOf(entry.getKey()), toObject(entry.getValue()));
                }
                return map;
            }
        }
    }
}
