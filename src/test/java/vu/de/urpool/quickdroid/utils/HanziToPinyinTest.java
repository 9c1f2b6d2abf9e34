/*
 * Checks HanziToPinyin.topy: Hanzi are spelled in pinyin and other characters are kept as they
 * are. Each output character maps back to the index of the input character it came from, and null
 * input gives null.
 */
package vu.de.urpool.quickdroid.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pinyin maps the launchers read: each pinyin / initial character points at its Hanzi. */
@RunWith(RobolectricTestRunner.class)
public class HanziToPinyinTest {

    @Test
    public void hanziSpelledOthersPassedThroughWithIndexMaps() {
        HanziToPinyin.pinyin p = HanziToPinyin.getInstance().topy("张三Q绿");
        assertEquals("zhangsanQlv", p.pinyin);
        // Each pinyin letter holds the index of its source character: zhang gives five 0s, san
        // three 1s, Q one 2 and lv two 3s, eleven in all.
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 1, 1, 1, 2, 3, 3}, p.IndexPinyin);
        assertEquals("zsQl", p.py);
        assertArrayEquals(new int[] {0, 1, 2, 3}, p.IndexPy);
    }

    @Test
    public void nullTextGivesNoPinyin() {
        assertNull(HanziToPinyin.getInstance().topy(null));
    }
}
