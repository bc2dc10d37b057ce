package com.app.net.common.custom;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.JsonWriteContext;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MBaseJsonReplace extends JsonSerializer<String> {
    /**
     * Matches supplementary code points whose high surrogate is D83C through D83F, plus BMP
     * symbols U+2600 to U+27FF. The trailing empty alternative matches an empty group, which
     * leaves the text unchanged.
     */
    private Pattern pattern = Pattern.compile(
            "[\\uD83C\\uDC00-\\uD83C\\uDFFF]|"
                    + "[\\uD83D\\uDC00-\\uD83D\\uDFFF]|"
                    + "[\\uD83E\\uDC00-\\uD83E\\uDFFF]|"
                    + "[\\uD83F\\uDC00-\\uD83F\\uDFFF]|"
                    + "[\\u2600-\\u27ff]|", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public void serialize(String value, JsonGenerator jsonGenerator,
                          SerializerProvider provider) throws IOException, JsonProcessingException {

        JsonWriteContext ct = (JsonWriteContext) jsonGenerator.getOutputContext();
        // writeValue both advances the context and returns the status, so calling it once here
        // lets the next value get its comma.
        switch (ct.writeValue()) {
            case JsonWriteContext.STATUS_OK_AFTER_COMMA:
                jsonGenerator.writeRaw(',');
                break;
            case JsonWriteContext.STATUS_OK_AFTER_COLON:
                jsonGenerator.writeRaw(':');
                break;
            case JsonWriteContext.STATUS_EXPECT_NAME:
                jsonGenerator.writeString(value);
                return;
            default:
                break;
        }

        jsonGenerator.writeRaw('"');

        StringBuilder sb = new StringBuilder();


        for (int i = 0, len = value.length(); i < len; ++i) {
            char c = value.charAt(i);
            // Quotes, backslashes and control characters are escaped as JSON requires.
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04X", (int) c));
            } else {
                sb.append(c);
            }
        }
        // Emoji are turned into \\u escapes after escaping, so those escapes are kept as they are.
        jsonGenerator.writeRaw(onReplaceEmoji(sb.toString()));
        jsonGenerator.writeRaw('"');
    }

    /**
     * A null or empty string is returned unchanged.
     */
    private String onReplaceEmoji(String content) {
        //过滤emoji表情
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        Matcher m = pattern.matcher(content);
        while (m.find()) {
            String group = m.group(0);
            String value = toUnicode(group);
            // A match is replaced only if it holds a char that fails isEmojiCharacter. A surrogate
            // pair such as U+1F600 (D83D DE00) is replaced, while a U+2600 to U+27FF symbol passes
            // that check and is kept.
            for (int i = 0; i < group.length(); i++) {
                char anEmoji = group.charAt(i);
                if (!isEmojiCharacter(anEmoji)) {
                    content = content.replace(group, value);
                }
            }
        }
        return content;
    }

    private String toUnicode(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            String in = Integer.toHexString(s.charAt(i));
            sb.append("\\u" + in.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * A lone surrogate unit (D800 to DFFF) falls outside every listed range, so this returns false
     * for it.
     */
    private boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

}
