/*
 * Gson factory that reads and writes Map types. create declines anything that is not a Map. For a
 * Map it builds a MapTypeAdapter from the key and value types, a key adapter (boolean keys get a
 * string-based one), the value adapter and a constructor for the concrete map. Reading accepts
 * either a JSON object whose member names become keys or an array of [key, value] pairs, and it
 * rejects repeated keys. Writing uses String.valueOf names unless complexMapKeySerialization is
 * set; then keys become trees first, and any array or object key switches the output to the pairs
 * form.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapt a map to a JSON object, using the keys to determine field names.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    /**
     * When false, write never builds key trees and names members with String.valueOf(key), so a
     * complex key is written as its toString text.
     */
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    @SuppressWarnings({"unchecked","rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();

        Class<? super T> rawType = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries the next
        // factory.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Index 0 is the key type and index 1 the value type; both feed the adapters and the
        // wrappers below.
        Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
        TypeAdapter<?> keyAdapter = getKeyAdapter(gson, keyAndValueTypes[0]);
        TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
        // read calls this each time to make the empty map that entries are put into.
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
        TypeAdapter result = new MapTypeAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
        return result;
    }

    private TypeAdapter<?> getKeyAdapter(Gson gson, Type type) {
        // Boolean keys, boxed or primitive, use BOOLEAN_AS_STRING; all other key types are looked up through
        // gson.
        return type == boolean.class || type == Boolean.class ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(type));
    }


    /**
     * An inner class, so that write can read the outer complexMapKeySerialization flag.
     */
    private final class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        private final TypeAdapter<K> keyAdapter;
        private final TypeAdapter<V> valueAdapter;
        private final ObjectConstructor<? extends Map<K, V>> mapCreator;

        public MapTypeAdapter(Gson context, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> mapCreator) {
            // Both adapters are wrapped so that writing can pick an adapter for a value's runtime
            // type instead of only the declared one.
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<K>(context, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<V>(context, valueAdapter, valueType);
            this.mapCreator = mapCreator;
        }

        /**
         * Only keys that passed the complex-key check reach here. Number, boolean and string
         * primitives give their text, and a JSON null element gives the literal "null". Anything else
         * throws AssertionError.
         */
        private String getKeyString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    return primitive.getAsString();
                } else {
                    throw new AssertionError();
                }
            } else if (keyElement.isJsonNull()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }

        @Override
        public Map<K, V> read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            // A JSON null reads as a null map, not an empty one.
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Map<K, V> map = mapCreator.construct();
            // Array form: each element is a two-item [key, value] array, as write produces when
            // keys are complex.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    V replaced = map.put(key, value);
                    // A repeated key throws JsonSyntaxException with the key text. For example,
                    // [[1,"a"],[1,"b"]] fails on the second pair.
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Lets the key adapter read the member name as a value, so the name "5" can
                    // become an Integer key 5, or "true" a Boolean key.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }

        @Override
        public void write(JsonWriter out, Map<K, V> map) throws IOException {
            // A null map writes JSON null, mirroring read.
            if (map == null) {
                out.nullValue();
                return;
            }

            if (!complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    // For example, {1=a} writes {"1":"a"}, and a null key writes the name "null".
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
                return;
            }

            // Keys are converted up front because the output form (object or array) is known only
            // after every key has been seen.
            List<JsonElement> keys = new ArrayList<>(map.size());
            List<V> values = new ArrayList<>(map.size());
            boolean hasComplexKeys = false;

            for (Map.Entry<K, V> entry : map.entrySet()) {
                K key = entry.getKey();
                JsonElement keyElement = keyAdapter.toJsonTree(key);
                keys.add(keyElement);
                values.add(entry.getValue());
                // A single key whose tree is an array or object switches the whole map to the
                // array-of-pairs form, so no key is ever written as a member name.
                hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
            }

            // For example, a map with the list key [1,2] and value "x" writes [[[1,2],"x"]].
            if (hasComplexKeys) {
                out.beginArray();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    out.beginArray(); // entry array
                    // Streams.write emits the key tree as it is, so an object key keeps its full
                    // structure.
                    Streams.write(keys.get(i), out);
                    valueAdapter.write(out, values.get(i));
                    out.endArray();
                }
                out.endArray();

            } else {
                out.beginObject();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    JsonElement keyElement = keys.get(i);
                    // Only primitive or null key trees reach this branch. getKeyString turns them
                    // into names; for example, a key tree of 1.5 becomes the name "1.5".
                    out.name(getKeyString(keyElement));
                    valueAdapter.write(out, values.get(i));
                }
                out.endObject();
            }
        }
    }
}
