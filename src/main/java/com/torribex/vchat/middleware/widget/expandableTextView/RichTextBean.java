/*
 * Holds a text string plus a list of typed spans. Each TextSpan records a start and end position,
 * a SpanType, and either a url and label or a plain text, depending on which constructor built it.
 */
package com.torribex.vchat.middleware.widget.expandableTextView;

import java.util.List;

public class RichTextBean {
    private String content;
    private List<TextSpan> items;

    public String getContent() {
        return content;
    }

    public List<TextSpan> getItems() {
        return items;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItems(List<TextSpan> items) {
        this.items = items;
    }


    public static class TextSpan {
        private int start;
        private int end;
        private String text;
        private String url;
        private String label;
        private SpanType type;

        public int getEnd() {
            return end;
        }

        public String getUrl() {
            return url;
        }

        public String getLabel() {
            return label;
        }

        public int getStart() {
            return start;
        }

        public SpanType getType() {
            return type;
        }

        public String getText() {
            return text;
        }


        /**
         * Form with url and label, where text stays null; start and end are stored as given, with
         * no range check.
         */
        public TextSpan(int start, int end, String url, String label, SpanType type) {
            this.start = start;
            this.end = end;
            this.url = url;
            this.label = label;
            this.type = type;
        }

        /**
         * Form with plain text, where url and label stay null.
         */
        public TextSpan(int start, int end, String text, SpanType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.type = type;
        }
    }


}
