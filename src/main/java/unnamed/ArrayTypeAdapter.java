/*
 * Converts Java arrays to and from JSON arrays for Gson, including arrays whose component type is
 * generic. The factory accepts array types, looks up Gson's adapter for the component type and
 * wraps it in an ArrayTypeAdapter. read buffers the elements in a list before sizing the array,
 * and write walks the array reflectively, with each element going through the wrapped component
 * adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
    {
      Type type = typeToken.getType();
      // A generic array type such as List<String>[] or a Class that is an array passes; returning
      // null for anything else lets Gson try its other factories.
      if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class<?>) type).isArray()))
      {
        return null;
      }

      Type componentType = $Gson$Types.getArrayComponentType(type);
      TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
      // Array.newInstance needs a raw class: for List<String>[] the component is List<String> and
      // its raw class is List, so read builds a List[].
      return new ArrayTypeAdapter(gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
    }
  };

  private final Class<E> componentType;
  private final TypeAdapter<E> elementTypeAdapter;

  public ArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType)
  {
    this.elementTypeAdapter = new TypeAdapterRuntimeWrapper<>(context, componentTypeAdapter, componentType);
    this.componentType = componentType;
  }

  @Override public Object read(JsonReader in) throws IOException
  {
    // A JSON null yields a null array rather than an empty one.
    if (in.peek() == JsonToken.NULL)
    {
      in.nextNull();
      return null;
    }

    // The length is unknown until the end of the JSON array, so elements are buffered first; an
    // empty JSON array gives a length-zero array.
    List<E> list = new ArrayList<>();
    in.beginArray();
    while (in.hasNext())
    {
      E instance = elementTypeAdapter.read(in);
      list.add(instance);
    }
    in.endArray();
    Object array = Array.newInstance(componentType, list.size());
    for (int i = 0; i < list.size(); i++)
    {
      // Array.set unboxes for primitive arrays: reading [1,2] as int[] stores the Integer values 1
      // and 2 into a new int[2].
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @SuppressWarnings("unchecked")// Array is not parameterized
  @Override public void write(JsonWriter out, Object array) throws IOException
  {
    if (array == null)
    {
      out.nullValue();
      return;
    }

    out.beginArray();
    for (int i = 0, length = Array.getLength(array); i < length; i++)
    {
      // Array.get boxes primitive elements, so for an int[] each value arrives as an Integer.
      E value = (E) Array.get(array, i);
      elementTypeAdapter.write(out, value);
    }
    out.endArray();
  }
}
