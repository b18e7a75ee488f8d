/*
 * Gives Gson one shared adapter when the requested raw type is exactly either of two classes, and
 * null otherwise so other factories are tried. Matching is by class identity, so subclasses of
 * either class do not match.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TwoTypeFactory implements TypeAdapterFactory {
   public final Class typeOne;
   public final Class typeTwo;
   public final TypeAdapter adapter;

   public TwoTypeFactory(Class typeOne, Class typeTwo, TypeAdapter adapter) {
      this.typeOne = typeOne;
      this.typeTwo = typeTwo;
      this.adapter = adapter;
   }

   @Override
   public TypeAdapter create(Gson gson, TypeToken typeToken) {
      return typeToken.getRawType() == this.typeOne ? this.adapter : typeToken.getRawType() == this.typeTwo ? this.adapter : null;
   }

   @Override
   public String toString() {
      // typeTwo is listed before typeOne in the text.
      return "Factory[type=" + this.typeTwo.getName() + "+" + this.typeOne.getName() + ",adapter=" + this.adapter + "]";
   }
}
