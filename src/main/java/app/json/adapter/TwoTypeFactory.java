package app.json.adapter;

import json.TypeAdapter;
import json.TypeAdapterFactory;

import mapper.JsonMapper;

import typeref.JsonTypeReference;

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
   public TypeAdapter create(JsonMapper gson, JsonTypeReference typeToken) {
      // Either raw class, matched exactly, gets the same adapter. Any other type returns null.
      return typeToken.rawType == this.typeOne ? this.adapter : typeToken.rawType == this.typeTwo ? this.adapter : null;
   }

   @Override
   public String toString() {
      // typeTwo is listed before typeOne here.
      return "Factory[type=" + this.typeTwo.getName() + "+" + this.typeOne.getName() + ",adapter=" + this.adapter + "]";
   }
}
