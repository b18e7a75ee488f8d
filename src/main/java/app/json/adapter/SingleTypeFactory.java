/*
 * Lets Gson use one adapter for a single target, picked by matchKind: 0 matches the exact raw
 * class, 1 matches any subclass and wraps the result in a TypeHierarchyAdapter, and any other
 * value needs an equal TypeToken. When nothing matches, create returns null so Gson tries its
 * other factories.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory matching a single class, a class hierarchy or a type
 * reference.
 */
public final class SingleTypeFactory implements TypeAdapterFactory {
   /**
    * Also sets how the type field is cast: Class for 0 and 1, TypeToken otherwise.
    */
   public final int matchKind;
   public final Object type;
   public final TypeAdapter adapter;

   public SingleTypeFactory(Object type, TypeAdapter adapter, int matchKind) {
      this.matchKind = matchKind;
      this.type = type;
      this.adapter = adapter;
   }

@Override
public TypeAdapter create(Gson gson, TypeToken typeToken) {
   switch(this.matchKind) {
   case 0:
      if (typeToken.getRawType() == (Class)this.type) {
         return this.adapter;
      }
      break;
   case 1:
      if (((Class)this.type).isAssignableFrom(typeToken.getRawType())) {
         // A new wrapper is made for each request and given this factory and the requested raw
         // class.
         return new TypeHierarchyAdapter(this, typeToken.getRawType());
      }
      break;
   default:
      if (typeToken.equals((TypeToken)this.type)) {
         return this.adapter;
      }

      return null;
   }
   return null;

   }

@Override
public String toString() {
   switch(this.matchKind) {
   case 0:
      return "Factory[type=" + ((Class)this.type).getName() + ",adapter=" + this.adapter + "]";
   case 1:
      return "Factory[typeHierarchy=" + ((Class)this.type).getName() + ",adapter=" + this.adapter + "]";
   default:
      // Other kinds fall back to Object.toString.
      return super.toString();
   }
}
}
