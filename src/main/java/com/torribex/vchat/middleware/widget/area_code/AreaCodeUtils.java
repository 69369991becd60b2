package com.torribex.vchat.middleware.widget.area_code;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The area codes the chooser lists (a built-in table, sorted by index letter), their index letters,
 * and their grouping into list entries.
 */
public class AreaCodeUtils {
    private static final String[][] CODES = {
            {"Australia", "61", "A"}, {"Canada", "1", "C"}, {"China", "86", "C"}, {"France", "33", "F"},
            {"Germany", "49", "G"}, {"Hong Kong", "852", "H"}, {"India", "91", "I"}, {"Indonesia", "62", "I"},
            {"Japan", "81", "J"}, {"Korea", "82", "K"}, {"Macau", "853", "M"}, {"Malaysia", "60", "M"},
            {"New Zealand", "64", "N"}, {"Philippines", "63", "P"}, {"Russia", "7", "R"},
            {"Singapore", "65", "S"}, {"Taiwan", "886", "T"}, {"Thailand", "66", "T"},
            {"United Kingdom", "44", "U"}, {"United States", "1", "U"}, {"Vietnam", "84", "V"}};

    public static List<AreaCodeItem> loadAreaCodes(Context context) {
        List<AreaCodeItem> items = new ArrayList<>();
        for (String[] c : CODES) {
            items.add(new AreaCodeItem(c[0], "+" + c[1], c[2]));   // as the screens show and strip it: "+86"
        }
        return items;
    }

    /** Index letters in list order, each once. */
    public static List<String> getIndexList(List<AreaCodeItem> items) {
        List<String> indexes = new ArrayList<>();
        for (AreaCodeItem item : items) {
            if (!indexes.contains(item.getIndex())) {
                indexes.add(item.getIndex());
            }
        }
        return indexes;
    }

    /** One entry per item; with markHeads the first item of each letter is a group head. */
    public static List<AreaCodeGroup> groupAreaCodes(List<AreaCodeItem> items, boolean markHeads) {
        List<AreaCodeGroup> groups = new ArrayList<>();
        String last = null;
        for (AreaCodeItem item : items) {
            groups.add(new AreaCodeGroup(item, markHeads && !item.getIndex().equals(last)));
            last = item.getIndex();
        }
        return groups;
    }
}
