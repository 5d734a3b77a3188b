package app.keepalive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tile's colour string: "" (a tile without its own colour) and junk read as no colour. */
@RunWith(RobolectricTestRunner.class)
public class ColorParsingTest {
    @Test
    public void emptyAndUnreadableColoursParseToNull() {
        assertNull(ActivityRestarter.parseColor(""));
        assertNull(ActivityRestarter.parseColor("#12"));
        assertEquals("#FFFF0000", ActivityRestarter.parseColor(" #ff0000 "));
        assertEquals("", ActivityRestarter.normalizeColor(""));
        assertFalse(ActivityRestarter.isSameColor("", "#FFFFFFFF"));
    }
}
