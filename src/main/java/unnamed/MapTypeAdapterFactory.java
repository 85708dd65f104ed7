package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.e;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.b;
import com.google.gson.internal.f;
import com.google.gson.internal.g;
import com.google.gson.internal.j;
import com.google.gson.k;
import com.google.gson.o;
import com.google.gson.s;
import com.google.gson.t;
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
public final class MapTypeAdapterFactory implements t {
    private final b constructorConstructor;
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(b constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    @SuppressWarnings({"unchecked","rawtypes"})
    public <T> s<T> a(e gson, ci<T> typeToken) {
        Type type = typeToken.b();

        Class<? super T> rawType = typeToken.a();
        // Returns null for non-map types, so this factory does not handle them.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type[] keyAndValueTypes = $Gson$Types.b(type, $Gson$Types.e(type));
        s<?> keyAdapter = getTypeAdapter(gson, keyAndValueTypes[0]);
        s<?> valueAdapter = gson.a(ci.b(keyAndValueTypes[1]));
        g<T> construcotr = constructorConstructor.a(typeToken);
        s result = new MapTypeAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, construcotr);
        return result;
    }

    private s<?> getTypeAdapter(e gson, Type type) {
        // Boolean keys, boxed or primitive, use xh.f; all other key types are looked up through
        // gson.
        return type == boolean.class || type == Boolean.class ? xh.f : gson.a(ci.b(type));
    }


    private final class MapTypeAdapter<K, V> extends s<Map<K, V>> {
        private final s<K> keyAdapter;
        private final s<V> valueAdapter;
        private final g<? extends Map<K, V>> mapCreator;

        public MapTypeAdapter(e context, Type keyType, s<K> keyAdapter, Type valueType, s<V> valueAdapter, g<? extends Map<K, V>> mapCreator) {
            this.keyAdapter = new wh<K>(context, keyAdapter, keyType);
            this.valueAdapter = new wh<V>(context, valueAdapter, valueType);
            this.mapCreator = mapCreator;
        }

        /**
         * Only keys that passed the complex-key check reach here. Number, boolean and string
         * primitives give their text, and a u() element gives the literal "null". Anything else
         * throws AssertionError.
         */
        private String getKeyString(k keyElement) {
            if (keyElement.w()) {
                o primitive = keyElement.o();
                if (primitive.y()) {
                    return String.valueOf(primitive.q());
                } else if (primitive.x()) {
                    return Boolean.toString(primitive.d());
                } else if (primitive.z()) {
                    return primitive.s();
                } else {
                    throw new AssertionError();
                }
            } else if (keyElement.u()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }

        @Override
        public Map<K, V> a(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            // A JSON null gives a null map, not an empty one.
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Map<K, V> map = mapCreator.a();
            // Array form, as written for complex keys: each entry is a two-element array, e.g.
            // [[k1,v1],[k2,v2]].
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyAdapter.a(in);
                    V value = valueAdapter.a(in);
                    // A repeated key fails the whole read, but only if its earlier value was
                    // non-null, since the check uses put's return value.
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // keyAdapter reads a value token, so the member name must be promoted first;
                    // without this the read meets a name token and fails.
                    f.INSTANCE.promoteNameToValue(in);
                    K key = keyAdapter.a(in);
                    V value = valueAdapter.a(in);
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
        public void a(JsonWriter out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
                return;
            }

            // Keys go through String.valueOf, so a null key becomes "null" and other keys use
            // toString.
            if (!complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.a(out, entry.getValue());
                }
                out.endObject();
                return;
            }

            // Keys are turned into trees before anything is written, because the output shape is
            // known only after every key has been checked.
            List<k> keys = new ArrayList<>(map.size());
            List<V> values = new ArrayList<>(map.size());
            boolean hasComplexKeys = false;

            for (Map.Entry<K, V> entry : map.entrySet()) {
                K key = entry.getKey();
                k keyElement = keyAdapter.b(key);
                keys.add(keyElement);
                values.add(entry.getValue());
                // A single key whose tree is t() or v() switches the whole map to the
                // array-of-pairs form, so no key is ever written as a member name.
                hasComplexKeys |= keyElement.t() || keyElement.v();
            }

            if (hasComplexKeys) {
                out.beginArray();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    out.beginArray(); // entry array
                    j.a(keys.get(i), out);
                    valueAdapter.a(out, values.get(i));
                    out.endArray();
                }
                out.endArray();

            } else {
                out.beginObject();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    k keyElement = keys.get(i);
                    out.name(getKeyString(keyElement));
                    valueAdapter.a(out, values.get(i));
                }
                out.endObject();
            }
        }
    }
}
