// Replacement for XUI's MaterialSimpleListItem (XUI is not served here): one row of a simple list
// dialog, its text and a tag.
package com.xuexiang.xui.widget.dialog.materialdialog.simplelist;

import android.content.Context;

public class MaterialSimpleListItem {
    private final CharSequence mContent;
    private final Object mTag;

    private MaterialSimpleListItem(Builder builder) {
        mContent = builder.content;
        mTag = builder.tag;
    }

    public CharSequence getContent() {
        return mContent;
    }

    public Object getTag() {
        return mTag;
    }

    public static class Builder {
        CharSequence content;
        Object tag;

        public Builder(Context context) {
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MaterialSimpleListItem build() {
            return new MaterialSimpleListItem(this);
        }
    }
}
