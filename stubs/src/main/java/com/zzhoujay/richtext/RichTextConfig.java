/*
 * Stand-in for zzhoujay's RichTextConfig, which is not served: the HTML to show and the tag it is
 * bound to, gathered by RichTextConfigBuild.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {

    final String source;
    final Object tag;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.tag = build.tag;
    }

    public static class RichTextConfigBuild {

        private final String source;
        private Object tag;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Ties the text to a tag (the app passes its activity) so RichText.clear(tag) frees it. */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public RichText into(TextView textView) {
            return RichText.show(new RichTextConfig(this), textView);
        }
    }
}
