/*
 * Plain data record for one installed app as AppsHelper provides it; AppLauncher reads its fields
 * directly and matches against the label and both pinyin strings.
 */
package vu.de.urpool.quickdroid.apps;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One installed app as AppsHelper loads it: label with its pinyin forms, icon and launch intent.
 * The index arrays give, for each character of labelPinyin / labelPy, the label character it came
 * from.
 */
public class Apps {
    public int id;
    public String pkgname;
    public String label;
    public String labelPinyin;
    public String labelPy;
    /**
     * Must be at least as long as labelPinyin, because matchPinyin indexes it at every match
     * position up to the match's end.
     */
    public int[] labelPinyinIndex;
    public int[] labelPyIndex;
    public Drawable thumbnail;
    public Intent intent;
}
