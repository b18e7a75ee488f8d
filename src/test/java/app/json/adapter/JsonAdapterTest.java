package app.json.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import org.junit.Test;

/** The rules of the app's JSON adapters on what a BrAPI server sends. */
public class JsonAdapterTest {

    enum Crossing {
        @SerializedName(value = "bi", alternate = {"biparental"}) BIPARENTAL, SELF;

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    @Test
    public void enumsReadByNameAlternateOrTextAndWrittenByName() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(
                new SingleTypeFactory(Crossing.class, new EnumTypeAdapter(Crossing.class), 0)).create();
        assertEquals(Crossing.BIPARENTAL, gson.fromJson("\"bi\"", Crossing.class));
        assertEquals(Crossing.BIPARENTAL, gson.fromJson("\"biparental\"", Crossing.class));
        assertEquals(Crossing.SELF, gson.fromJson("\"self\"", Crossing.class));
        assertNull(gson.fromJson("\"unknown\"", Crossing.class));
        assertNull(gson.fromJson("null", Crossing.class));
        assertEquals("\"bi\"", gson.toJson(Crossing.BIPARENTAL));
        assertEquals("\"SELF\"", gson.toJson(Crossing.SELF));
    }
}
