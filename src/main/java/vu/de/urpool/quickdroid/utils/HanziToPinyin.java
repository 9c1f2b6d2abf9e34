/*
 * Converts text to two searchable forms in one pass: the full spelling, and the first letter of
 * each character's spelling. Each form comes with an array mapping every output letter back to its
 * source character. topy drives the loop, and spell gets one character's reading from pinyin4j,
 * using the lowercase, toneless, ü-as-v format set once in the private constructor. The single
 * shared instance is created on first use.
 */
package vu.de.urpool.quickdroid.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Arrays;

/**
 * Spells a text in pinyin for search: each Hanzi becomes its (first) reading without tone, ü as v;
 * any other character is kept as it is. The Hanzi readings come from pinyin4j.
 */
public class HanziToPinyin {

    private static HanziToPinyin sInstance;

    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    private HanziToPinyin() {
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Synchronized so that two threads racing on the first call still share one instance.
     */
    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    /**
     * Returns null for a null text. For 张三: pinyin "zhangsan" with IndexPinyin [0,0,0,0,0,1,1,1],
     * py "zs" with IndexPy [0,1].
     */
    public pinyin topy(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder full = new StringBuilder();
        // a toneless reading has at most 6 letters (zhuang)
        int[] fullIndex = new int[text.length() * 6];
        // One initial per character, so this ends as 0, 1, 2 and so on, with no trimming needed.
        int[] initialIndex = new int[text.length()];
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String spelling = spell(text.charAt(i));
            for (int j = 0; j < spelling.length(); j++) {
                // Set before the append so the slot matches the letter's own position; for
                // example, "A张" gives "Azhang" with [0,1,1,1,1,1].
                fullIndex[full.length()] = i;
                full.append(spelling.charAt(j));
            }
            initialIndex[initials.length()] = i;
            // spell never returns an empty string, so charAt(0) always exists.
            initials.append(spelling.charAt(0));
        }
        pinyin result = new pinyin();
        result.pinyin = full.toString();
        result.py = initials.toString();
        // Trims the spare slots so the array length equals the pinyin length.
        result.IndexPinyin = Arrays.copyOf(fullIndex, full.length());
        result.IndexPy = initialIndex;
        return result;
    }

    private String spell(char c) {
        String[] readings = null;
        try {
            // pinyin4j returns null for a non-Chinese character; for a character with several
            // readings, only the first is used below.
            readings = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // the format above is a valid combination
        }
        if (readings == null || readings.length == 0 || readings[0].length() == 0) {
            return String.valueOf(c);
        }
        return readings[0];
    }

    /**
     * Full pinyin and initials of a text; IndexPinyin / IndexPy give, for each of their characters,
     * the index of the text character it came from.
     */
    public static class pinyin {
        public String pinyin;
        public String py;
        public int[] IndexPinyin;
        public int[] IndexPy;
    }
}
