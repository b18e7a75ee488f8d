/*
 * Checks Gson with the app's adapters registered through SingleTypeFactory and TwoTypeFactory: how
 * enums, coordinate arrays, flags, dates and pagination objects are read and written. Each test
 * builds its own Gson, and adapters() registers one MixedTypeAdapter per type with a different int
 * argument for each. Besides round trips, the tests assert what unknown, null and wrongly shaped
 * input gives.
 */
package app.json.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import geometry.Geometry;
import geometry.LineString;
import geometry.MultiLineString;
import geometry.MultiPolygon;
import geometry.Point;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import paging.NumberedPageInfo;
import paging.PageInfo;
import paging.TokenPageInfo;

import org.junit.Test;

/** The rules of the app's JSON adapters on what a BrAPI server sends. */
public class JsonAdapterTest {

    /**
     * One constant has a serialized name plus an alternate, and toString returns the lowercase
     * name, so the test can show which of these forms the adapter matches.
     */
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
        // Text matching no name, alternate or lowercase form reads as null instead of throwing.
        assertNull(gson.fromJson("\"unknown\"", Crossing.class));
        assertNull(gson.fromJson("null", Crossing.class));
        // Writing uses the serialized name when one is given and otherwise the constant's name,
        // not toString: SELF is read from lowercase text but written in uppercase.
        assertEquals("\"bi\"", gson.toJson(Crossing.BIPARENTAL));
        assertEquals("\"SELF\"", gson.toJson(Crossing.SELF));
    }

    /**
     * Date goes through TwoTypeFactory with the same class given twice; every other type goes
     * through SingleTypeFactory.
     */
    private static Gson adapters() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new SingleTypeFactory(AtomicBoolean.class, new MixedTypeAdapter(0), 0))
                .registerTypeAdapterFactory(new SingleTypeFactory(Geometry.class, new MixedTypeAdapter(1), 1))
                .registerTypeAdapterFactory(new TwoTypeFactory(Date.class, Date.class, new MixedTypeAdapter(2)))
                .registerTypeAdapterFactory(new SingleTypeFactory(LocalDate.class, new MixedTypeAdapter(3), 0))
                .registerTypeAdapterFactory(new SingleTypeFactory(OffsetDateTime.class, new MixedTypeAdapter(4), 0))
                .registerTypeAdapterFactory(new SingleTypeFactory(PageInfo.class, new MixedTypeAdapter(5), 1))
                .registerTypeAdapterFactory(new SingleTypeFactory(java.sql.Date.class, new MixedTypeAdapter(6), 0))
                .create();
    }

    @Test
    public void geoJsonPositionsByDepthMergedPairwise() {
        Gson gson = adapters();
        // A flat array of numbers reads as a Point, its first number taken as the longitude.
        Point point = (Point) gson.fromJson("[100.0, 0.5]", Geometry.class);
        assertEquals(100.0, point.coordinates.longitude, 0);
        // Only three numbers survive a round trip: from 100.0, 0.5, 7, 9 the fourth is dropped and
        // the third comes back as the double 7.0.
        assertEquals("[100.0,0.5,7.0]", gson.toJson(gson.fromJson("[100.0, 0.5, 7, 9]", Geometry.class), Geometry.class));
        LineString line = (LineString) gson.fromJson("[[0,0],[1,0],[1,1],[0,0]]", Geometry.class);
        // The first and last positions are equal, so the line counts as closed.
        assertTrue(line.isClosed());
        // Nesting depth picks the type: one level above positions gives a LineString and two
        // levels a MultiLineString, whose first child must equal the line read just above.
        MultiLineString rings = (MultiLineString) gson.fromJson("[[[0,0],[1,0],[1,1],[0,0]],[[0,0],[1,0]]]", Geometry.class);
        assertEquals(line, rings.children.get(0));
        // Four levels deep reads as a MultiPolygon with two children; the text is already in
        // written form, doubles with no spaces, so the round trip can be compared as a string.
        String polygons = "[[[[0.0,0.0],[1.0,0.0]]],[[[2.0,2.0],[3.0,2.0]],[[4.0,4.0],[5.0,4.0]]]]";
        MultiPolygon multi = (MultiPolygon) gson.fromJson(polygons, Geometry.class);
        assertEquals(2, multi.children.size);
        assertEquals(polygons, gson.toJson(multi, Geometry.class));
        assertNull(gson.fromJson("null", Geometry.class));
        // A JSON object is not a coordinate array and is rejected with IllegalArgumentException
        // rather than a Gson parse exception.
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{}", Geometry.class));
    }

    @Test
    public void datesFlagsAndPagingAsBrapiSendsThem() {
        Gson gson = adapters();
        assertTrue(gson.fromJson("true", AtomicBoolean.class).get());
        assertEquals("false", gson.toJson(new AtomicBoolean(false)));
        Date date = gson.fromJson("\"2024-05-01T10:30:00+02:00\"", Date.class);
        // Writing converts to UTC: 10:30 at +02:00 comes back as 08:30 with milliseconds and a
        // trailing Z.
        assertEquals("\"2024-05-01T08:30:00.000Z\"", gson.toJson(date, Date.class));
        // Text that is not an ISO timestamp fails with JsonParseException.
        assertThrows(JsonParseException.class, () -> gson.fromJson("\"May 1\"", Date.class));
        assertEquals(LocalDate.of(2024, 5, 1), gson.fromJson("\"2024-05-01\"", LocalDate.class));
        assertEquals("\"2024-05-01\"", gson.toJson(LocalDate.of(2024, 5, 1)));
        OffsetDateTime noon = OffsetDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.UTC);
        // An offset written without a colon, +0000, is accepted.
        assertEquals(noon, gson.fromJson("\"2024-05-01T12:00:00+0000\"", OffsetDateTime.class));
        // A date with no time reads as midnight UTC of that day.
        assertEquals(noon.withHour(0), gson.fromJson("\"2024-05-01\"", OffsetDateTime.class));
        assertEquals("\"2024-05-01T12:00:00Z\"", gson.toJson(noon));
        // A java.sql.Date is written as its date only, with the time part dropped.
        assertEquals("\"2024-05-01\"", gson.toJson(gson.fromJson("\"2024-05-01T00:00:00Z\"", java.sql.Date.class)));

        // Page-number fields make the adapter build a NumberedPageInfo.
        NumberedPageInfo numbered = (NumberedPageInfo) gson.fromJson(
                "{\"currentPage\":1,\"pageSize\":2,\"totalCount\":3,\"totalPages\":2}", PageInfo.class);
        assertEquals(Integer.valueOf(1), numbered.currentPage);
        assertEquals(Integer.valueOf(2), numbered.totalPages);
        // Token fields make it build a TokenPageInfo instead; currentPageToken lands in
        // currentPage, and totalCount stays null because it was not sent.
        TokenPageInfo token = (TokenPageInfo) gson.fromJson(
                "{\"currentPageToken\":\"t2\",\"nextPageToken\":\"t3\",\"pageSize\":10}", PageInfo.class);
        assertEquals("t2", token.currentPage);
        assertEquals("t3", token.nextPageToken);
        assertNull(token.totalCount);
        // With only pageSize, neither kind of pagination is recognised and the result is null.
        assertNull(gson.fromJson("{\"pageSize\":10}", PageInfo.class));
        // The whole wrapper writes as {}, so the pagination field is left out on write even though
        // it holds a numbered page.
        assertEquals("{}", gson.toJson(new Metadata(numbered)));
    }

    /**
     * A wrapper with one PageInfo field, to see how the adapter writes pagination as a nested
     * field rather than as a top-level value.
     */
    static class Metadata {
        final PageInfo pagination;

        Metadata(PageInfo pagination) {
            this.pagination = pagination;
        }
    }
}
