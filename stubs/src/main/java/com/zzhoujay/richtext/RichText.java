/*
 * Stand-in for zzhoujay's RichText, which is not served. from(html) starts a build; into(textView)
 * shows the HTML through android.text.Html (images are not fetched). Texts bound to a tag are
 * released by clear(tag).
 */
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new HashMap<>();

    private TextView textView;

    private RichText() {
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Releases the text views of every text bound to this tag. */
    public static void clear(Object tag) {
        List<RichText> texts;
        synchronized (BOUND) {
            texts = BOUND.remove(tag);
        }
        if (texts != null) {
            for (RichText text : texts) {
                text.textView = null;
            }
        }
    }

    static RichText show(RichTextConfig config, TextView textView) {
        RichText richText = new RichText();
        richText.textView = textView;
        String source = config.source == null ? "" : config.source;
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        if (config.tag != null) {
            synchronized (BOUND) {
                List<RichText> texts = BOUND.get(config.tag);
                if (texts == null) {
                    texts = new ArrayList<>();
                    BOUND.put(config.tag, texts);
                }
                texts.add(richText);
            }
        }
        return richText;
    }
}
