/*
 * Bundles several unrelated JSON conversions in one TypeAdapter whose constructor kind picks the
 * branch in both read and write: 0 AtomicBoolean, 1 geometry as nested coordinate arrays, 2
 * java.util.Date as ISO 8601 text, 3 LocalDate, 4 OffsetDateTime, 5 paging info, and any other
 * value java.sql.Date. Most branches map JSON null to Java null in both directions. Kind 5 reads
 * an object into one of two paging types but always writes null, so it does not round-trip. The
 * static readGeometry and writeGeometry recurse through nested arrays and are used by kind 1.
 */
package app.json.adapter;

import app.callbacks.TaggedHolder;
import app.fileimport.DateFormats;

import collect.ArrayChecks;

import coordinate.Position;

import dateutil.Iso8601Utils;

import com.google.common.base.Optional;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import geometry.Geometry;
import geometry.LineString;
import geometry.MultiLineString;
import geometry.MultiPolygon;
import geometry.Point;

import paging.NumberedPageInfo;
import paging.PageInfo;
import paging.TokenPageInfo;

import singleton.ImmutableList;
import singleton.UnmodifiableListIterator;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Various type adapters, using switch to dispatch depending on the actual
 * adapter.
 */
public final class MixedTypeAdapter extends TypeAdapter {
   public final int kind;

   /**
    * No range check: any kind outside 0 to 5 uses the java.sql.Date branch of read and write.
    */
   public MixedTypeAdapter(int kind) {
      this.kind = kind;
   }

@Override
public void write(JsonWriter writer, Object value) throws IOException {
   switch (this.kind) {
   case 0:
      writer.value(((AtomicBoolean)value).get());
      break;
   case 1:
      writeGeometry(writer, (Geometry) value);
      break;
   case 2: {
      Date date = (Date)value;
      if (date == null) {
         writer.nullValue();
      } else {
         // Fields are taken from a GregorianCalendar in Iso8601Utils.TIME_ZONE. The builder
         // capacity is 23 characters for yyyy-MM-ddTHH:mm:ss.SSS plus 1 for 'Z' or 6 for "+hh:mm",
         // picked from the raw offset. Since it is only a starting capacity, a daylight-saving
         // offset still fits.
         TimeZone timeZone = Iso8601Utils.TIME_ZONE;
         Locale locale = Locale.US;
         Calendar calendar = new GregorianCalendar(timeZone, locale);
         calendar.setTime(date);
         int offsetLength;
         if (timeZone.getRawOffset() == 0) {
            offsetLength = 1;
         } else {
            offsetLength = 6;
         }

         StringBuilder builder = new StringBuilder(offsetLength + 23);
         Iso8601Utils.padInt(builder, calendar.get(Calendar.YEAR), 4);
         builder.append('-');
         // Calendar.MONTH counts from 0, so 1 is added to write January as 01.
         Iso8601Utils.padInt(builder, calendar.get(Calendar.MONTH) + 1, 2);
         builder.append('-');
         Iso8601Utils.padInt(builder, calendar.get(Calendar.DAY_OF_MONTH), 2);
         builder.append('T');
         Iso8601Utils.padInt(builder, calendar.get(Calendar.HOUR_OF_DAY), 2);
         builder.append(':');
         Iso8601Utils.padInt(builder, calendar.get(Calendar.MINUTE), 2);
         builder.append(':');
         Iso8601Utils.padInt(builder, calendar.get(Calendar.SECOND), 2);
         builder.append('.');
         Iso8601Utils.padInt(builder, calendar.get(Calendar.MILLISECOND), 3);
         // The offset actually in force at this instant, including daylight saving, decides the
         // suffix.
         int offset = timeZone.getOffset(calendar.getTimeInMillis());
         if (offset != 0) {
            // The divisor is the char literal 0xEA60, which is 60000 milliseconds per minute. For
            // example, 19800000 ms gives 330 minutes, written "+05:30". For -18000000 ms, -300
            // minutes gives hours and minutes that Math.abs turns positive, and the sign comes
            // separately, written "-05:00".
            int offsetMinutes = offset / '\uea60';
            int hours = Math.abs(offsetMinutes / 60);
            int minutes = Math.abs(offsetMinutes % 60);
            char sign;
            if (offset >= 0) {
               sign = '+';
            } else {
               sign = '-';
            }

            builder.append(sign);
            Iso8601Utils.padInt(builder, hours, 2);
            builder.append(':');
            Iso8601Utils.padInt(builder, minutes, 2);
         } else {
            // A zero offset at this instant is written as 'Z' instead of "+00:00".
            builder.append('Z');
         }

         writer.value(builder.toString());
      }
      break;
   } case 3: {
      LocalDate localDate = (LocalDate)value;
      if (localDate == null) {
         writer.nullValue();
      } else {
         writer.value(DateFormats.formatLocalDate(localDate));
      }
      break;
   } case 4: {
      OffsetDateTime date = (OffsetDateTime)value;
      if (date == null) {
         writer.nullValue();
      } else {
         writer.value(DateFormats.formatOffsetDateTime(date));
      }
      break;
   } case 5:
      // Paging info is not written: null stands for it
      PageInfo page = (PageInfo)value;
      writer.nullValue();
      break;
   default:
      java.sql.Date sqlDate = (java.sql.Date)value;
      if (sqlDate == null) {
         writer.nullValue();
      } else {
         // java.sql.Date.toString gives the date only, as yyyy-mm-dd.
         writer.value(sqlDate.toString());
      }
   }

}

@Override
public Object read(JsonReader reader) throws IOException {
   switch(this.kind) {
   case 0:
      // Expects a boolean token; nextBoolean throws IllegalStateException on anything else.
      return new AtomicBoolean(reader.nextBoolean());
   case 1: {
      JsonToken token = reader.peek();
      Geometry jsonGeometry;
      // The null token must be consumed so the reader moves past it.
      if (token == JsonToken.NULL) {
         reader.nextNull();
         jsonGeometry = null;
      } else if (token == JsonToken.BEGIN_ARRAY) {
         jsonGeometry = readGeometry(reader);
      } else {
         // Scalars and objects are rejected with IllegalArgumentException, not
         // JsonSyntaxException.
         throw new IllegalArgumentException("The json must be an array or null: ".concat(reader.peek().toString()));
      }
      return jsonGeometry;
   } case 2:
      try {
         Date date;
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            date = null;
         } else {
            String text = reader.nextString();

            Date parsed;
            try {
               // Gson's ISO8601Utils parses from the start of the text. A ParseException and any
               // IllegalArgumentException are both re-thrown as JsonSyntaxException.
               parsed = ISO8601Utils.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
               throw new JsonSyntaxException(e);
            }

            date = parsed;
         }

         return date;
      } catch (IllegalArgumentException e) {
         throw new JsonSyntaxException(e);
      }
   case 3: {
      LocalDate localDate;
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         localDate = null;
      } else {
         localDate = DateFormats.parseLocalDate(reader.nextString());
      }

      return localDate;
   } case 4: {
      OffsetDateTime dateTime;
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         dateTime = null;
      } else {
         String text = reader.nextString();
         // Normalizes two inputs before parsing: a "+0000" suffix becomes "Z", so
         // "yyyy-MM-ddTHH:mm:ss+0000" ends in "Z", and a bare "yyyy-MM-dd" gets "T00:00:00Z",
         // meaning midnight UTC. Other text is passed on unchanged.
         if (!text.endsWith("+0000")) {
            if (text.matches("^\\d{4}-\\d{2}-\\d{2}$")) {
               text = String.valueOf(text) + "T00:00:00Z";
            }
         } else {
            text = text.substring(0, text.length() - 5) + "Z";
         }

         dateTime = DateFormats.parseOffsetDateTime(text);
      }

      return dateTime;
   } case 5:
      try {
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         } else {
            // Only a flat object is read: each value goes through nextString, which also accepts
            // numbers, while nested objects or arrays throw.
            HashMap values = new HashMap();
            reader.beginObject();

            while(reader.peek() != JsonToken.END_OBJECT) {
               String key = reader.nextName();
               String val = reader.nextString();
               values.put(key, val);
            }

            reader.endObject();
            Object page;
            // The presence of "currentPageToken" selects token paging; currentPage holds the token.
            if (values.containsKey("currentPageToken")) {
               TokenPageInfo current = new TokenPageInfo();
               current.currentPage = null;
               current.nextPageToken = null;
               current.prevPageToken = null;
               current.currentPage = (String)values.get("currentPageToken");
               current.nextPageToken = (String)values.get("nextPageToken");
               current.prevPageToken = (String)values.get("prevPageToken");
               // pageSize is required. NumberFormatException from Integer.decode is an
               // IllegalArgumentException, so the catch below re-throws it as JsonSyntaxException.
               current.pageSize = Integer.decode((String)values.get("pageSize"));
               // For token paging, totalCount and totalPages are optional and keep their defaults
               // when absent.
               if (values.get("totalCount") != null) {
                  current.totalCount = Integer.decode((String)values.get("totalCount"));
               }

               if (values.get("totalPages") != null) {
                  current.totalPages = Integer.decode((String)values.get("totalPages"));
               }

               page = current;
            } else if (values.containsKey("currentPage")) {
               NumberedPageInfo current = new NumberedPageInfo();
               page = current;
               current.currentPage = 0;
               current.currentPage = Integer.decode((String)values.get("currentPage"));
               current.pageSize = Integer.decode((String)values.get("pageSize"));
               current.totalCount = Integer.decode((String)values.get("totalCount"));
               current.totalPages = Integer.decode((String)values.get("totalPages"));
            } else {
               // An object with neither key reads as null.
               page = null;
            }

            return page;
         }
      } catch (IllegalArgumentException e) {
         throw new JsonSyntaxException(e);
      }
   default: {
      java.sql.Date sqlDate;
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         sqlDate = null;
      } else {
         String sqlStr = reader.nextString();

         try {
            // The parsed instant's milliseconds become a java.sql.Date, returned directly. A
            // ParseException is re-thrown as JsonSyntaxException.
            return new java.sql.Date(ISO8601Utils.parse(sqlStr, new ParsePosition(0)).getTime());
         } catch (ParseException e) {
            throw new JsonSyntaxException(e);
         }
      }

      return sqlDate;
   }
   }
}

   /**
    * Reads one JSON array. Leading numbers make a Point, and nested arrays are read recursively
    * and combined. Any other first token is rejected.
    */
   public static Geometry readGeometry(JsonReader reader)
           throws IOException {
   Optional geom = Optional.absent();
   if (reader.peek() != JsonToken.BEGIN_ARRAY) {
      throw new IllegalArgumentException("The given json is not a valid positions");
   }
   else {
      reader.beginArray();
      // A number starts a single position, a nested array a list of geometries
      if (reader.peek() == JsonToken.NUMBER) {
         double longitude = reader.nextDouble();
         double latitude = reader.nextDouble();
         // NaN marks a missing altitude; writeGeometry leaves NaN out, so a two-number position
         // writes back as two numbers.
         double altitude = Double.NaN;
         if (reader.hasNext()) {
            altitude = reader.nextDouble();
         }

         // Numbers after the third are skipped and dropped.
         while(reader.peek() != JsonToken.END_ARRAY) {
            reader.skipValue();
         }

         Point point = new Point(new Position(longitude, latitude, altitude));
         geom = Optional.of(point);
      } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
         while (reader.hasNext()) {
            Geometry child = readGeometry(reader);
            // geom is absent only for the first child. A first LineString is wrapped in a
            // MultiLineString, and a first MultiLineString in a MultiPolygon.
            if (geom.equals(Optional.absent()) && child instanceof LineString) {
               Object[] elements = {child};
               ArrayChecks.checkElementsNotNull(1, elements);
               MultiLineString multi = new MultiLineString(ImmutableList.fromArray(1, elements));
               geom = Optional.of(multi);
            } else if (geom.equals(Optional.absent()) && child instanceof MultiLineString) {
               Object[] elements = {child};
               ArrayChecks.checkElementsNotNull(1, elements);
               MultiPolygon polygon = new MultiPolygon(ImmutableList.fromArray(1, elements));
               geom = Optional.of(polygon);
            } else {
               // Later children are folded in through transform with a TaggedHolder. When geom is
               // absent, transform stays absent and the child itself becomes geom. An empty array
               // leaves geom absent, and get() then throws.
               geom = geom.transform(new TaggedHolder(14, child)).or(Optional.of(Objects.requireNonNull(child)));
            }
         }
      }
      reader.endArray();
      return (Geometry) geom.get();
   }
}

   /**
    * Null writes JSON null. A Point writes [longitude, latitude] plus altitude unless it is NaN,
    * and any other geometry writes an array of its children, each written recursively.
    */
   public static void writeGeometry(JsonWriter jsonWriter, Geometry geometry)
           throws IOException {
      if (geometry == null) {
         jsonWriter.nullValue();
      } else {
         jsonWriter.beginArray();
         if (geometry instanceof Point) {
            Position coordinates = ((Point)geometry).coordinates;
            jsonWriter.value(coordinates.longitude);
            jsonWriter.value(coordinates.latitude);
            if (!Double.isNaN(coordinates.altitude)) {
               jsonWriter.value(coordinates.altitude);
            }
         } else {
            UnmodifiableListIterator children;
            // The loop body is empty: each child is written in the update clause right after
            // next() fetches it.
            for(children = geometry.children.listIterator(0); children.hasNext(); writeGeometry(jsonWriter, (Geometry)children.next())) {
               ;
            }
         }

         jsonWriter.endArray();
      }
   }
}
