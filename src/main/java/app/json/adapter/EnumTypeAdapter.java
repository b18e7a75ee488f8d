/*
 * Serializes values in one of two modes, picked by which constructor ran. In kind 0 it wraps a
 * Gson instance, a delegate adapter and a declared type, and on write it may swap in the adapter
 * for the value's runtime class. In kind 1 it is built from an enum class: three maps link
 * serialized names and toString() texts to constants, and constants back to the name that is
 * written. The three Object fields change meaning with kind, so every cast in read and write
 * depends on the switch having picked the matching branch first.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import json.DeferredTypeAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;

/**
 * Adapt an enum by its name, its {@code toString()} or a field annotation;
 * with kind 0 it instead delegates to the adapter for the runtime type of
 * the value.
 */
public final class EnumTypeAdapter extends TypeAdapter {
   /**
    * Set to 0 by the Gson constructor and 1 by the enum constructor; read and write send any
    * non-zero kind down the enum path.
    */
   public final int kind;
   /**
    * Kind 0 keeps the Gson here and kind 1 keeps a map from serialized name or alternate to
    * constant; the next two fields hold the delegate adapter and declared type, or the toString
    * map and the constant-to-name map.
    */
   public final Object nameToConstant;
   public final Object stringToConstant;
   public final Object constantToName;

   public EnumTypeAdapter(Gson factory, TypeAdapter innerAdapter, Type type) {
      this.kind = 0;
      this.nameToConstant = factory;
      this.stringToConstant = innerAdapter;
      this.constantToName = type;
   }

@Override
public void write(JsonWriter jsonWriter, Object value) throws IOException {
   switch(this.kind) {
   case 0:
      Type declaredType = (Type)this.constantToName;
      Type runtimeType;
      // The runtime class is used only for a non-null value whose declared type is a plain Class
      // or a TypeVariable; other declared types such as parameterized ones are kept, so their type
      // arguments are not lost.
      if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
         runtimeType = value.getClass();
      } else {
         runtimeType = declaredType;
      }

      TypeAdapter chosen = (TypeAdapter)this.stringToConstant;
      // Reference comparison: when the value's class is exactly the declared class, the delegate
      // is used with no lookup.
      if (runtimeType != declaredType) {
         TypeToken typeReference = TypeToken.get(runtimeType);
         TypeAdapter runtimeAdapter = ((Gson)this.nameToConstant).getAdapter(typeReference);
         if (runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            // Follow deferred adapters to the delegate they resolved to
            TypeAdapter resolved;
            TypeAdapter next;
            // A deferred adapter whose delegate is still null has not been resolved yet, so it
            // cannot be used. A delegate that points to itself ends the walk, which stops an
            // endless loop.
            for (resolved = chosen; resolved instanceof DeferredTypeAdapter; resolved = next) {
               next = ((DeferredTypeAdapter)resolved).delegate;
               if (next == null) {
                  throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
               }
               if (next == resolved) {
                  break;
               }
            }
            // Prefer the runtime adapter only when the declared one is reflective too
            if (resolved instanceof ReflectiveTypeAdapterFactory.Adapter) {
               chosen = runtimeAdapter;
            }
         } else {
            // A runtime adapter that is not reflective, such as a registered custom one, always
            // wins over the delegate.
            chosen = runtimeAdapter;
         }
      }

      chosen.write(jsonWriter, value);
      break;
   default:
      Enum constant = (Enum)value;
      // A null constant writes JSON null. Any constant is written as the name stored by the enum
      // constructor, which is the annotation value if present.
      jsonWriter.value(constant == null ? null : (String)((HashMap)this.constantToName).get(constant));
   }

}

@Override
public Object read(JsonReader jsonReader) throws IOException {
   switch(this.kind) {
   case 0:
      // Reading ignores runtime types and always goes through the delegate adapter.
      return ((TypeAdapter)this.stringToConstant).read(jsonReader);
   default:
      Object result;
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.nextNull();
         result = null;
      } else {
         String name = jsonReader.nextString();
         // The serialized names and alternates are tried first, then toString() texts. For
         // example, with a constant FOO annotated "foo", the input "foo" hits the first map and
         // "FOO" hits the second (if toString is not overridden). Unknown text reads as null.
         Enum constant = (Enum)((HashMap)this.nameToConstant).get(name);
         Enum found = constant;
         if (constant == null) {
            found = (Enum)((HashMap)this.stringToConstant).get(name);
         }

         result = found;
      }

      return result;
   }
}

   public EnumTypeAdapter(Class<?> classOfT) {
      this.kind = 1;
      this.nameToConstant = new HashMap();
      this.stringToConstant = new HashMap();
      this.constantToName = new HashMap();

      try {
         // Each field returned here is read statically and cast to Enum, so the action must yield
         // only the constant fields of classOfT.
         Field[] fields = AccessController.doPrivileged(new EnumFieldsAction(classOfT));
         int fieldCount = fields.length;

         for(int i = 0; i < fieldCount; ++i) {
            Field field = fields[i];
            Enum constant = (Enum)field.get(null);
            String name = constant.name();
            String toStringValue = constant.toString();
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName != null) {
               // The annotation value replaces name() both for writing and as the main read key.
               // Alternates are only added as extra read keys and are never written. With
               // duplicate keys across constants, the later constant overwrites the earlier one.
               name = serializedName.value();
               String[] alternates = serializedName.alternate();
               int alternateCount = alternates.length;

               for(int j = 0; j < alternateCount; ++j) {
                  String alternate = alternates[j];
                  ((HashMap)this.nameToConstant).put(alternate, constant);
               }
            }

            ((HashMap)this.nameToConstant).put(name, constant);
            ((HashMap)this.stringToConstant).put(toStringValue, constant);
            ((HashMap)this.constantToName).put(constant, name);
         }

      } catch (IllegalAccessException e) {
         // IllegalAccessException from field.get is turned into an unchecked AssertionError, so
         // the constructor declares no checked exception.
         throw new AssertionError(e);
      }
   }
}
