/*
 * Checks how Version maps major/minor pairs to its own version numbers and back. It also checks
 * bounds records, which name a feature with a least version and an optional greatest one, test a
 * version against them and intersect them. Errors come from the module's second exception and are
 * rendered by string_of_error_96.
 */
package fr.x9c.barista;

import static fr.x9c.barista.Barista.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import org.junit.jupiter.api.Test;

class VersionTest {

    /**
     * A tuple block with the major in field 0 and the minor in field 1.
     */
    private static Value pair(final int major, final int minor) {
        return AbstractNativeRunner.createBlock(Value.createFromLong(major), Value.createFromLong(minor), 0);
    }

    private static Value v(final int i) {
        return Value.createFromLong(i);
    }

    @Test
    void versionsOfMajorMinorPairs() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // Numbering starts with 45.3 as 0; 45.4 is 1, 49.0 is 5 and 50.0 is 6.
        assertEquals(0, Version.version_of_major_minor_106(r, pair(45, 3)).asLong());
        assertEquals(1, Version.version_of_major_minor_106(r, pair(45, 4)).asLong());
        assertEquals(5, Version.version_of_major_minor_106(r, pair(49, 0)).asLong());
        assertEquals(6, Version.version_of_major_minor_106(r, pair(50, 0)).asLong());
        assertEquals("[0: 50 0]", Version.major_minor_of_version_105(r, v(6)).toString());
        // 44.0 is below the first known pair, and 51.1 has a nonzero minor on a major whose only
        // accepted form is 51.0.
        for (final Value bad : new Value[] {pair(44, 0), pair(51, 1)}) {
            final Value e = Barista.raises(r, "Version", 1, () -> Version.version_of_major_minor_106(r, bad));
            assertEquals("unsupported class file version", Version.string_of_error_96(r, e).asBlock().asString());
        }
    }

    @Test
    void boundsCheckAndIntersect() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // Bounds for "feature" from version 5 to Some 6, both ends included, as the two checks
        // below show.
        final Value bounds = Version.make_bounds_81(r, str("feature"), v(5), AbstractNativeRunner.createBlock(v(6), 0));
        Version.check_120(r, bounds, v(5));
        Version.check_120(r, bounds, v(6));
        // Messages give the bound as major.minor, so 5 reads as 49.0 and 6 as 50.0.
        assertEquals("feature needs a class file version of at least 49.0", Version.string_of_error_96(r,
                Barista.raises(r, "Version", 1, () -> Version.check_120(r, bounds, v(4)))).asBlock().asString());
        assertEquals("feature needs a class file version of at most 50.0", Version.string_of_error_96(r,
                Barista.raises(r, "Version", 1, () -> Version.check_120(r, bounds, v(7)))).asBlock().asString());
        // at_most_115 passes when the version equals the limit and raises when it is one above.
        Version.at_most_115(r, str("x"), v(6), v(6));
        Barista.raises(r, "Version", 1, () -> Version.at_most_115(r, str("x"), v(6), v(7)));
        // No upper bound and a lower bound of 2, so intersecting with these bounds tightens
        // nothing here.
        final Value open = Version.make_bounds_81(r, str("open"), v(2), Value.ZERO);
        // The tighter end wins on each side and keeps the name of the bounds it came from;
        // repeating the open bounds changes nothing.
        final Value both = Version.intersect_list_138(r, Barista.list(open, bounds, open));
        assertEquals("[0: [0: 5 \"feature\"] [0: [0: 6 \"feature\"]]]", both.toString());
        assertEquals("[0: [0: 5 \"feature\"] [0: [0: 6 \"feature\"]]]", Version.intersect_125(r, bounds, open).toString());
        // An empty list has nothing to intersect, so the call fails with Invalid_argument,
        // surfacing as a Java exception.
        final Fail.Exception e = assertThrows(Fail.Exception.class, () -> Version.intersect_list_138(r, Value.ZERO));
        assertEquals("Invalid_argument(Version.intersect_list)", e.getMessage());
    }
}
