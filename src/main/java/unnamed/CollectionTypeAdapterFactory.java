/*
 * Gson factory that reads and writes any Collection type as a JSON array. create resolves two
 * things once per collection type: Gson's adapter for the element type, and a
 * ConstructorConstructor-supplied constructor for the collection itself. It hands both to
 * CollectionTypeAdapter, which handles each value during reading and writing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
        private final ConstructorConstructor constructorConstructor;

        public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
            this.constructorConstructor = constructorConstructor;
        }

        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            Class<? super T> rawType = typeToken.getRawType();
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next registered factory.
            if(!Collection.class.isAssignableFrom(rawType)) {
                return null;
            } else {
                // For a raw collection type with no type argument, Gson's helper gives Object as
                // the element type.
                Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
                TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
                ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
                CollectionTypeAdapterFactory.CollectionTypeAdapter result = new CollectionTypeAdapterFactory.CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
                return result;
            }
        }

        private static final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
            private final TypeAdapter<E> elementTypeAdapter;
            private final ObjectConstructor<? extends Collection<E>> constructor;

            public CollectionTypeAdapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
                // The element adapter is wrapped in TypeAdapterRuntimeWrapper together with Gson
                // and the declared element type. read and write call that wrapper for every
                // element.
                this.elementTypeAdapter = new TypeAdapterRuntimeWrapper(context, elementTypeAdapter, elementType);
                this.constructor = constructor;
            }

            public Collection<E> read(JsonReader in) throws IOException {
                // A JSON null becomes a null collection, not an empty one. An empty array []
                // yields an empty collection.
                if(in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                } else {
                    // Each read builds a fresh instance from the constructor chosen for the
                    // declared type. Elements are added in array order, and the collection's own
                    // add decides whether duplicates are kept.
                    Collection collection = (Collection)this.constructor.construct();
                    in.beginArray();

                    while(in.hasNext()) {
                        Object instance = this.elementTypeAdapter.read(in);
                        collection.add(instance);
                    }

                    in.endArray();
                    return collection;
                }
            }

            public void write(JsonWriter out, Collection<E> collection) throws IOException {
                // A null collection is written as JSON null. Otherwise the elements are written in
                // the collection's iteration order.
                if(collection == null) {
                    out.nullValue();
                } else {
                    out.beginArray();
                    Iterator<E> iterator = collection.iterator();

                    while(iterator.hasNext()) {
                        E element = iterator.next();
                        this.elementTypeAdapter.write(out, element);
                    }

                    out.endArray();
                }

            }
        }
    }
