package com.selrimex.txnim.emoji;

/**
 * Told of picks in EmoticonPickerView: the emoticon's text and index, or "/DEL" for the delete key.
 */
public interface EmoticonClickListener {
    void onEmoticonClick(String text, int index);

    void onEmoticonSelected(String group, String emoticon);
}
