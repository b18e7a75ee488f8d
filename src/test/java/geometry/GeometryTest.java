/*
 * Builds two-dimensional points (altitude NaN) and merges them step by step, checking which
 * geometry type each merge returns. A point merged with a point, or a line merged with a point,
 * gives or extends a LineString. Two lines give a MultiLineString, and two of those give a
 * MultiPolygon. Merging a point into either multi type throws. The second test checks when a
 * LineString counts as closed.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coordinate.Position;

import org.junit.Test;

/** The rules of the GeoJSON positions the JSON adapter builds: pairwise merges and closed rings. */
public class GeometryTest {
    private static Point at(double longitude, double latitude) {
        // NaN altitude stands for "no altitude"; toString prints it as NaN.
        return new Point(new Position(longitude, latitude, Double.NaN));
    }

    @Test
    public void positionsMergePairwiseIntoLinesAreasAndPolygons() {
        LineString line = (LineString) at(0, 0).merge(at(1, 0));
        assertEquals(2, line.children.size);
        LineString longer = (LineString) line.merge(at(1, 1));
        assertEquals(at(1, 1), longer.children.get(2));
        // A line merged with a line wraps both, with the receiver as the first child.
        MultiLineString area = (MultiLineString) longer.merge(line);
        assertEquals(longer, area.children.get(0));
        // Merging a single line into a MultiLineString appends it, so the two children become
        // three.
        assertEquals(3, ((MultiLineString) area.merge(line)).children.size);
        MultiPolygon polygons = (MultiPolygon) area.merge(area);
        MultiPolygon more = (MultiPolygon) polygons.merge(line);
        assertEquals(3, more.children.size);
        assertEquals(line, ((MultiLineString) more.children.get(2)).children.get(0));
        assertEquals("Point{coordinates=Position{longitude=1.0, latitude=2.0, altitude=NaN}}", at(1, 2).toString());
        // A bare point cannot join an area-level geometry, so both merges throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> area.merge(at(0, 0)));
        assertThrows(IllegalArgumentException.class, () -> polygons.merge(at(0, 0)));
    }

    @Test
    public void aRingIsClosedWithFourOrMorePositionsEndingAtItsFirst() {
        // Three positions: (0,0), (1,0), (1,1).
        LineString triangle = (LineString) at(0, 0).merge(at(1, 0)).merge(at(1, 1));
        // Appending the start position gives four positions that end where they began, so the ring
        // is closed.
        assertTrue(((LineString) triangle.merge(at(0, 0))).isClosed());
        assertFalse(((LineString) triangle.merge(at(0, 1))).isClosed());
        // Three positions ending at the first is still not closed, because closing needs at least
        // four.
        assertFalse(((LineString) at(0, 0).merge(at(1, 0)).merge(at(0, 0))).isClosed());
    }
}
